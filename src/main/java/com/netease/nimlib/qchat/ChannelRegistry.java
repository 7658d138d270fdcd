/*
 * Keeps one Worker and one ResponseChannel per session string, creating both on the first
 * getChannel call for that session while the registry is enabled. Every channel shares one filter
 * that forwards responses, both synchronously and asynchronously, to the RequestDispatcher
 * singleton. Nothing is handed out until enable has been called. disable stops all workers and
 * empties both maps, so after a later enable each session gets a new worker and channel.
 */
package com.netease.nimlib.qchat;

import com.netease.nimlib.biz.filter.ResponseFilter;
import com.netease.nimlib.biz.response.Response;
import com.netease.nimlib.concurrent.worker.Worker;
import com.netease.nimlib.qchat.protocol.ResponseChannel;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * worker注册表
 */
public class ChannelRegistry {

    /**
     * worker注册表
     */
    private final ConcurrentMap<String, Worker> workers = new ConcurrentHashMap<>();

    /**
     * channel注册表
     */
    private final ConcurrentMap<String, ResponseChannel> channels = new ConcurrentHashMap<>();

    /**
     * 管道注册开关
     */
    private boolean enabled;

    /**
     * 消息派发
     */
    private ResponseFilter filter = new ResponseFilter() {
        @Override
        public boolean accept(Response event) {
            return RequestDispatcher.getInstance().accept(event);
        }

        @Override
        public boolean acceptAsync(Response event) {
            return RequestDispatcher.getInstance().acceptAsync(event);
        }
    };

    /**
     * Returns null while disabled; otherwise it starts a worker named after the session the first
     * time that session is seen. It is reached only from getChannel, which already holds this
     * instance's lock.
     */
    private synchronized Worker getWorker(String session) {
        if (!enabled) {
            return null;
        }

        Worker worker = workers.get(session);
        if (worker == null) {
            worker = new Worker("QChat-Response-" + session, Worker.DEFAULT_POOL, false);
            worker.start();
            workers.put(session, worker);
        }
        return worker;
    }

    public synchronized ResponseChannel getChannel(String session) {
        if (!enabled) {
            return null;
        }

        ResponseChannel channel = channels.get(session);
        // A new channel is bound to the session's worker and the shared filter, so responses for
        // one session all go through the same worker.
        if (channel == null) {
            Worker worker = getWorker(session);
            if (worker == null) {
                return null;
            }
            channel = new ResponseChannel(worker, filter);
            channels.put(session, channel);
        }
        return channel;
    }

    /**
     * 关闭管道开关
     */
    synchronized void disable() {
        enabled = false;
        for (Worker worker : workers.values()) {
            worker.stop();
        }

        // The maps are cleared only after every worker is stopped, so a later getChannel cannot
        // get back a stopped worker and instead starts a new one.
        workers.clear();
        channels.clear();
    }

    /**
     * 打开管道开关
     */
    synchronized void enable() {
        enabled = true;
    }
}
