/*
 * Holds player-related constants: two mutable static ints, three mode values, string option keys
 * and integer result codes. applyOptions takes a video view and a mode value and changes neither.
 */
package player.options;

import tv.danmaku.ijk.media.widget.IPCVideoView;

/**
 * 播放器静态配置常量。
 */
public class PlayerOptions {
    /**
     * Public, static and non-final, so any code can change these and every reader sees the last
     * write. stateFlag starts at 1 and pendingStateFlag at 0.
     */
    public static int stateFlag = 1;
    public static int pendingStateFlag = 0;
    /**
     * MODE_FAST and MODE_SAFE are distinct single bits, so they can be OR-ed together;
     * MODE_DEFAULT has no bit set.
     */
    public static final int MODE_DEFAULT = 0x0;
    public static final int MODE_FAST = 0x1;
    public static final int MODE_SAFE = 0x2;
    public static final String RTMP_BUFFER_KEY = "rtmp_buffer";
    public static final String START_ON_PREPARED_KEY = "start-on-prepared";
    public static final String TIMEOUT_KEY = "timeout";
    public static final String AV_FRAME_TIMEOUT_KEY = "get-av-frame-timeout";
    public static final String LIVE_STREAMING_KEY = "live-streaming";
    public static final String MEDIACODEC_KEY = "mediacodec";
    public static final String DELAY_OPTIMIZATION_KEY = "delay-optimization";
    public static final String CACHE_BUFFER_DURATION_KEY = "cache-buffer-duration";
    public static final String MAX_CACHE_BUFFER_DURATION_KEY = "max-cache-buffer-duration";
    public static final String RECONNECT_KEY = "reconnect";
    public static final String PROBESIZE_KEY = "probesize";

    // 错误与保留码
    public static final int RESULT_OK = 0;
    /**
     * Every code other than RESULT_OK is negative.
     */
    public static final int ERROR_NOT_FOUND = -2;
    public static final int ERROR_IO = -5;
    public static final int ERROR_UNSUPPORTED = -11;
    public static final int ERROR_CODE_LARGE = -541478725;
    public static final int ERROR_CODE_LARGE_ALT = -875574520;
    public static final int ERROR_CODE_MEDIUM = -111;
    public static final int ERROR_CODE_MEDIUM_ALT = -110;
    public static final int ERROR_CODE_WIDE = -825242872;
    public static final int ERROR_CODE_2001 = -2001;
    public static final int ERROR_CODE_2002 = -2002;
    public static final int ERROR_CODE_2003 = -2003;

    public static void applyOptions(IPCVideoView videoView, int modeSeed) {
        // no-op
    }
}
