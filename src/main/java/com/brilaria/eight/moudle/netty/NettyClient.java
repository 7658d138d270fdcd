package com.brilaria.eight.moudle.netty;

import android.content.Context;

import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.entity.Optional;
import com.brilaria.eight.entity.response.NettyResponse;
import com.brilaria.eight.moudle.product.NettyEvent;
import com.brilaria.eight.moudle.product.OptionalEvent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * The quote stream client. A plain TCP socket to the quote host/port of {@link AppConfig}, one JSON
 * object per line. It sends {"action":"subscribe","topics":"EX|CODE,..."}, {"action":"unsubscribe"}
 * and {"action":"ping"}; it receives NettyResponse lines of type "connect" and "qp" (data = one
 * Optional) and posts each as a NettyEvent and an OptionalEvent on the EventBus. It reconnects
 * while it has not been closed, and sends the current topics again after each connect.
 */
public class NettyClient {

    private static final int HEARTBEAT_MS = 30000;
    private static final int RETRY_MS = 3000;

    private static NettyClient instance;

    private volatile Socket socket;
    private volatile Writer writer;
    private volatile String topics = "";
    private volatile String allTopics = "";
    private volatile boolean closed = true;
    private Thread worker;

    public static synchronized NettyClient getInstance() {
        if (instance == null) {
            instance = new NettyClient();
        }
        return instance;
    }

    public static NettyClient getInstance(Context context) {
        return getInstance();
    }

    public static NettyClient from(Context context) {
        return getInstance();
    }

    public boolean isConnected() {
        Socket s = socket;
        return s != null && s.isConnected() && !s.isClosed();
    }

    /** Replaces the subscription with the given topics ("EX|CODE,EX|CODE,"). */
    public void subscribe(String newTopics) {
        topics = newTopics == null ? "" : newTopics;
        start();
        sendTopics();
    }

    public void subscribeCode(String code) {
        subscribe(code);
    }

    public void subscribeOptional(Optional optional) {
        subscribe(optional == null ? "" : optional.getCodeTag() + ",");
    }

    /** Remembers the products as "everything" and subscribes them. */
    public void subscribeProducts(List<Optional> optionals) {
        setOptionals(optionals);
        subscribe(allTopics);
    }

    /** Remembers the products that {@link #resubscribe()} subscribes again. */
    public void setOptionals(List<Optional> optionals) {
        allTopics = NettyMessageUtil.buildSubscribeMessage(optionals);
    }

    /** Subscribes every remembered product, or the last topics when none are remembered. */
    public void resubscribe() {
        subscribe(allTopics.isEmpty() ? topics : allTopics);
    }

    public void unsubscribe() {
        topics = "";
        send("{\"action\":\"unsubscribe\"}");
    }

    public void unsubscribe(Optional optional) {
        if (optional == null) return;
        subscribe(("," + topics).replace("," + optional.getCodeTag() + ",", ",").substring(1));
    }

    public void unsubscribeAll() {
        unsubscribe();
    }

    /** Stops the quotes but keeps the topics for a later subscribe. */
    public void pause() {
        send("{\"action\":\"unsubscribe\"}");
    }

    public String getSubscribedTopics() {
        return topics;
    }

    public String getTopics() {
        return topics;
    }

    public String getCurrentCode() {
        return topics;
    }

    /** Drops the connection; the next subscribe connects again. */
    public void disconnect() {
        synchronized (this) {
            closed = true;
        }
        Socket s = socket;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    public void close() {
        disconnect();
        topics = "";
    }

    private synchronized void start() {
        closed = false;
        if (worker == null || !worker.isAlive()) {
            worker = new Thread(this::run, "quote-stream");
            worker.setDaemon(true);
            worker.start();
        }
    }

    private void sendTopics() {
        if (!topics.isEmpty()) {
            send("{\"action\":\"subscribe\",\"topics\":\"" + topics.replace("\\", "").replace("\"", "") + "\"}");
        } else {
            send("{\"action\":\"unsubscribe\"}");
        }
    }

    private void send(String line) {
        Writer w = writer;
        if (w == null) return;
        try {
            synchronized (w) {
                w.write(line);
                w.write('\n');
                w.flush();
            }
        } catch (IOException e) {
            // The reader sees the broken socket and reconnects.
        }
    }

    private void run() {
        while (!closed) {
            try (Socket s = new Socket()) {
                s.connect(new InetSocketAddress(AppConfig.getQuoteHost(), AppConfig.getQuotePort()), 10000);
                s.setSoTimeout(HEARTBEAT_MS);
                writer = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.UTF_8);
                socket = s;
                sendTopics();
                BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
                while (!closed) {
                    String line;
                    try {
                        line = in.readLine();
                    } catch (SocketTimeoutException e) {
                        send("{\"action\":\"ping\"}");
                        continue;
                    }
                    if (line == null) break;
                    dispatch(line);
                }
            } catch (IOException e) {
                // Not reachable or dropped: try again below.
            } finally {
                socket = null;
                writer = null;
            }
            if (!closed) {
                try {
                    Thread.sleep(RETRY_MS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void dispatch(String line) {
        NettyResponse<Optional> response;
        try {
            response = NettyResponse.fromJson(line, Optional.class);
        } catch (RuntimeException e) {
            return;
        }
        if (response == null || response.getType() == null || "pong".equals(response.getType())) return;
        EventBus.getDefault().post(new NettyEvent(response));
        EventBus.getDefault().post(new OptionalEvent(response));
    }
}
