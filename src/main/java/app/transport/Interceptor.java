/*
 * Declares a hook that receives a request together with its socket session.
 */
package app.transport;

import request.RequestInfo;
import session.SocketSession;

/**
 * Describle: 拦截器
 */
public interface Interceptor {
    void intercept(RequestInfo request, SocketSession connection);
}
