/*
 * Shared constants for the transport layer, visible to any class that implements or imports this
 * interface.
 */
package app.transport;

import java.nio.charset.Charset;

/**
 * Describle: 定义一些 基本常量
 */
public interface NetConstants {
    // 链接超时时间
    int CONNECT_TIMEOUT = 3 * 1000;
    // 数据超时时间
    int READ_TIMEOUT = 10 * 1000;

    /**
     * 4 * 60 * 1000 evaluates to 240000.
     */
    int KEEP_ALIVE = 4 * 60 * 1000;
    int BUFFER_SIZE = 1024;
    String PLATFORM = "android";
    int MAX_RETRIES = 10;
    int RETRY_DELAY = 1000;
    int RETRY_COUNT = 3;

    String READ_TIMEOUT_NAME = "readTimeout";

    int POOL_SIZE = 100;

    Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * A zero-length array has no elements to change, so this single instance can be shared.
     */
    byte[] EMPTY_BYTES = new byte[0];
}
