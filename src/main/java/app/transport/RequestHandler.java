package app.transport;

import request.RequestInfo;
import session.SocketSession;

/**
 * Describle: 对 RequestInfo 的 处理
 */
public interface RequestHandler {
    /**
     * Receives the request together with the SocketSession it should use.
     */
    void handle(RequestInfo request, SocketSession connection);
}
