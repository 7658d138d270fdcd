package session;

import request.RequestInfo;
import app.transport.Streamer;

import java.nio.channels.SocketChannel;

/**
 * 普通socket会话
 */
public interface SocketSession {

    /**
     * 是否正在关闭
     */
    boolean isClosing();

    /**
     * 断开链接
     */
    void close();

    /**
     * 连接
     */
    void connect();

    /**
     * 重连
     */
    void reconnect();

    /**
     * 取消心跳
     */
    public void cancelHeartbeat();

    /**
     * 是否正在发送心跳
     */
    boolean isHeartbeatRunning();

    /**
     * 获取最后一次响应
     */
    Streamer getLastResponse();

    /**
     * 关闭连接
     */
    void disconnectNow();

    /**
     * 是否连接
     */
    boolean isConnected();

    /**
     * 是否可读
     */
    public boolean isReadable();

    /**
     * 会话关联的channel
     */
    SocketChannel getChannel();


    /**
     * 会话上下文
     */
    SessionContext getSessionContext();


    /**
     * 发送消息
     */
    void send(RequestInfo request);

    /**
     * 写出消息
     */
    void flush();
}
