package app.transport;

/**
 * ListenerSocket(事件)监听器接口
 */
public interface SocketListener {

    /**
     * 执行一些 连接状态 的操作!!
     *
     * @param info       连接信息!
     */
    void onStatus(boolean connected, String info);

    /**
     * 连接打开 的时候  执行的一些动作!
     */
    void onOpened(Streamer ss);

    /**
     * 连接进度
     */
    void onProgress(Streamer ss, int progress);

    void onClosed(Streamer ss);

    /**
     * Read only data[start] through data[start + length - 1]. The array may be larger than the
     * payload.
     */
    void onDataReceived(Streamer ss, byte[] data, int start, int length) ;

    void onFailed(boolean tryAgain, String status);

    void onEvent(final String what, final String statusInfo) ;
}
