/*
 * Declares a sender with start, stop and running state that also extends Lifecycle.
 */
package app.transport;

import request.Lifecycle;

public interface Streamer extends Lifecycle {

    void start();

    void stop();

    boolean isRunning();

    void send(String data);

    void destroy();

    void setRunning(boolean running);
}
