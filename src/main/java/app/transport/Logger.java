/*
 * Declares tagged logging at several levels, an error variant carrying a Throwable, and a toggle.
 */
package app.transport;

/**
 * 日志记录接口
 */
public interface Logger {

    void verbose(String tag, Object... msg);

    void debug(String tag, Object... msg);

    void info(String tag, Object... msg);

    void error(Throwable e, String tag, Object... msg);

    void enable(boolean debug);

}
