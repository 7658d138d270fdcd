package app.transport;

import request.RequestInfo;

/**
 * Describle: Request 的 处理者
 */
public interface Dispatcher {
    /**
     * Takes only the request; no SocketSession is passed at this stage.
     */
    void dispatch(RequestInfo request);
}
