/*
 * Declares a session pairing a request with its socket session, plus open, close, pause and
 * resume.
 */
package app.transport;

import request.RequestInfo;
import session.SocketSession;

/**
 * Describle: 会话
 */
public interface Session {

    RequestInfo getRequest();

    void open();

    void close();

    void pause();

    void resume();

    SocketSession getConnection();
}
