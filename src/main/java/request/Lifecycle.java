package request;

/**
 * Something that can be started and stopped.
 */
public interface Lifecycle {

    void start();

    void stop();
}
