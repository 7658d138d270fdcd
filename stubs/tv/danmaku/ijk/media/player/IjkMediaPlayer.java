/*
 * Stand-in for tv.danmaku.ijk.media.player.IjkMediaPlayer from ijkplayer-java (not served; the real one wraps
 * native FFmpeg code). It decodes nothing: it keeps the data source and options and goes through the player
 * states with their callbacks on the thread's Looper: prepareAsync -> onPrepared (with buffering at 100 % and
 * the video size, 1280x720 unless the options "video-width"/"video-height" say otherwise), start -> onInfo
 * (rendering start), then onCompletion once the duration (option "duration", in ms; 0 by default) has passed.
 */
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays on a clock, not a stream: the position is the stored position plus uptime since start,
 * capped at the duration, and one completion runnable is rescheduled on start and seek and dropped
 * on pause, stop, reset and release.
 */
public class IjkMediaPlayer implements IMediaPlayer {

    public static final int IJK_LOG_UNKNOWN = 0;
    public static final int IJK_LOG_DEFAULT = 1;
    public static final int IJK_LOG_VERBOSE = 2;
    public static final int IJK_LOG_DEBUG = 3;
    public static final int IJK_LOG_INFO = 4;
    public static final int IJK_LOG_WARN = 5;
    public static final int IJK_LOG_ERROR = 6;

    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_SWS = 3;
    public static final int OPT_CATEGORY_PLAYER = 4;

    private static final int STATE_IDLE = 0;
    private static final int STATE_INITIALIZED = 1;
    private static final int STATE_PREPARING = 2;
    private static final int STATE_PREPARED = 3;
    private static final int STATE_STARTED = 4;
    private static final int STATE_PAUSED = 5;
    private static final int STATE_COMPLETED = 6;
    private static final int STATE_STOPPED = 7;
    private static final int STATE_END = 8;

    /**
     * Only stored here; the real player hands the level to its native logging, so this value
     * changes nothing.
     */
    private static int logLevel = IJK_LOG_DEFAULT;

    private final Handler handler;
    private final Map<String, String> options = new HashMap<>();
    private String dataSource;
    private Surface surface;
    private int state = STATE_IDLE;
    private long position;
    private long startedAt;
    private int videoWidth;
    private int videoHeight;
    private float leftVolume = 1f;
    private float rightVolume = 1f;
    private int audioStreamType;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;

    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            if (state != STATE_STARTED) {
                return;
            }
            position = getDuration();
            state = STATE_COMPLETED;
            if (onCompletionListener != null) {
                onCompletionListener.onCompletion(IjkMediaPlayer.this);
            }
        }
    };

    public IjkMediaPlayer() {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public static void native_setLogLevel(int level) {
        logLevel = level;
    }

    /**
     * Both overloads ignore the category and key options by name alone, so a name set under two
     * categories keeps only the last value, while the real player keeps a separate dictionary per
     * category.
     */
    public void setOption(int category, String name, String value) {
        options.put(name, value);
    }

    public void setOption(int category, String name, long value) {
        options.put(name, String.valueOf(value));
    }

    private long longOption(String name) {
        String value = options.get(name);
        if (value == null) {
            return 0;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void setDataSource(String path) {
        if (state != STATE_IDLE) {
            throw new IllegalStateException("setDataSource in state " + state);
        }
        dataSource = path;
        state = STATE_INITIALIZED;
    }

    @Override
    public String getDataSource() {
        return dataSource;
    }

    @Override
    public void prepareAsync() {
        if (state != STATE_INITIALIZED && state != STATE_STOPPED) {
            // the native player ignores a prepare out of turn
            return;
        }
        state = STATE_PREPARING;
        handler.post(() -> {
            if (state != STATE_PREPARING) {
                return;
            }
            // Only a null or empty source fails; any other string is prepared without being
            // opened, where the real player reports an error for a source it cannot open.
            if (dataSource == null || dataSource.length() == 0) {
                state = STATE_IDLE;
                if (onErrorListener != null) {
                    onErrorListener.onError(this, MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO);
                }
                return;
            }
            state = STATE_PREPARED;
            position = 0;
            videoWidth = options.containsKey("video-width") ? (int) longOption("video-width") : 1280;
            videoHeight = options.containsKey("video-height") ? (int) longOption("video-height") : 720;
            if (onBufferingUpdateListener != null) {
                onBufferingUpdateListener.onBufferingUpdate(this, 100);
            }
            if (onVideoSizeChangedListener != null) {
                onVideoSizeChangedListener.onVideoSizeChanged(this, videoWidth, videoHeight, 1, 1);
            }
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(this);
            }
            if (longOption("start-on-prepared") != 0 && state == STATE_PREPARED) {
                start();
            }
        });
    }

    @Override
    public void start() {
        if (state != STATE_PREPARED && state != STATE_PAUSED && state != STATE_COMPLETED) {
            // not prepared yet, or already playing: the native player ignores it
            return;
        }
        boolean first = state == STATE_PREPARED;
        if (state == STATE_COMPLETED) {
            position = 0;
        }
        state = STATE_STARTED;
        startedAt = SystemClock.uptimeMillis();
        if (first && onInfoListener != null) {
            handler.post(() -> {
                if (onInfoListener != null) {
                    onInfoListener.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
                }
            });
        }
        handler.removeCallbacks(completion);
        handler.postDelayed(completion, Math.max(0, getDuration() - position));
    }

    @Override
    public void pause() {
        if (state == STATE_STARTED) {
            position = getCurrentPosition();
            state = STATE_PAUSED;
            handler.removeCallbacks(completion);
        }
    }

    @Override
    public void stop() {
        handler.removeCallbacks(completion);
        if (state != STATE_IDLE && state != STATE_END) {
            position = getCurrentPosition();
            state = STATE_STOPPED;
        }
    }

    @Override
    public void setSurface(Surface surface) {
        // Only kept; nothing is drawn on it, unlike the real player.
        this.surface = surface;
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    @Override
    public int getVideoSarNum() {
        // Fixed at 1:1, where the real player reports the stream's sample aspect ratio.
        return 1;
    }

    @Override
    public int getVideoSarDen() {
        return 1;
    }

    @Override
    public boolean isPlaying() {
        return state == STATE_STARTED;
    }

    @Override
    public void seekTo(long msec) {
        long duration = getDuration();
        position = Math.max(0, duration > 0 ? Math.min(msec, duration) : msec);
        if (state == STATE_STARTED) {
            startedAt = SystemClock.uptimeMillis();
            handler.removeCallbacks(completion);
            handler.postDelayed(completion, Math.max(0, duration - position));
        }
        handler.post(() -> {
            if (onSeekCompleteListener != null) {
                onSeekCompleteListener.onSeekComplete(this);
            }
        });
    }

    @Override
    public long getCurrentPosition() {
        if (state == STATE_STARTED) {
            long now = position + (SystemClock.uptimeMillis() - startedAt);
            long duration = getDuration();
            return duration > 0 ? Math.min(now, duration) : now;
        }
        return position;
    }

    @Override
    public long getDuration() {
        return state == STATE_IDLE || state == STATE_INITIALIZED || state == STATE_PREPARING
                ? 0 : longOption("duration");
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        state = STATE_END;
        surface = null;
        onPreparedListener = null;
        onCompletionListener = null;
        onBufferingUpdateListener = null;
        onSeekCompleteListener = null;
        onVideoSizeChangedListener = null;
        onErrorListener = null;
        onInfoListener = null;
    }

    @Override
    public void reset() {
        handler.removeCallbacksAndMessages(null);
        state = STATE_IDLE;
        dataSource = null;
        position = 0;
        videoWidth = 0;
        videoHeight = 0;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        // Only stored; the real player applies the volume to its audio output.
        this.leftVolume = leftVolume;
        this.rightVolume = rightVolume;
    }

    @Override
    public void setAudioStreamType(int streamType) {
        this.audioStreamType = streamType;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }
}
