/*
 * Plays a video through a player that lives in a bound service and draws its frames on a
 * TextureView child. setVideoURI stores the address and asks for playback; openVideo binds the
 * service first when there is no player, and the connection callback calls openVideo again once
 * the factory has made one. openVideo resets the player, registers playCallback, sets options and
 * the data source, attaches the current Surface if there is one and starts asynchronous
 * preparation. The player reports back through playCallback, whose methods post to the main thread
 * to update state and call the listeners. currentState follows the player while targetState holds
 * what the caller asked for, and start, pause, seek and the queries reach the player only in a
 * playback state.
 */
package tv.danmaku.ijk.media.widget;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;

import tv.danmaku.ijk.media.player.IIjkMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IPlayCallback;
import tv.danmaku.ijk.media.player.IPlayerFactory;
import tv.danmaku.ijk.media.services.IjkMediaPlayerService;

/**
 * Video view whose player runs in IjkMediaPlayerService: it binds to the service, asks its factory for a
 * player, and drives it through IIjkMediaPlayer while the player reports back through IPlayCallback. Frames
 * are drawn on a TextureView child.
 */
public class IPCVideoView extends FrameLayout implements MediaController.MediaPlayerControl {

    /**
     * Called on the main thread once the player reports it is prepared; the player passed may be
     * null if it was cleared before the posted task ran.
     */
    public interface OnPreparedListener {
        void onPrepared(IIjkMediaPlayer mp);
    }

    public interface OnCompletionListener {
        void onCompletion(IIjkMediaPlayer mp);
    }

    /**
     * The boolean this returns is not read by this view; fail calls it after the view has already
     * moved to the error state.
     */
    public interface OnErrorListener {
        boolean onError(IIjkMediaPlayer mp, int what, int extra);
    }

    /**
     * Called after the view has shown or hidden the buffering indicator for buffering start,
     * buffering end and first rendered frame.
     */
    public interface OnInfoListener {
        boolean onInfo(IIjkMediaPlayer mp, int what, int extra);
    }

    /**
     * Values of currentState and targetState; isInPlaybackState counts only PREPARED, PLAYING,
     * PAUSED and PLAYBACK_COMPLETED as ready.
     */
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_PLAYBACK_COMPLETED = 5;

    /** ijkplayer option category of the player and of the format layer. */
    private static final int OPT_CATEGORY_FORMAT = 1;
    private static final int OPT_CATEGORY_PLAYER = 4;

    /**
     * Player callbacks may arrive off the main thread, so each one posts its work here before
     * touching fields or views.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TextureView textureView;
    /**
     * Made from the TextureView's texture when it becomes available and released when it is
     * destroyed; while null, openVideo prepares without a surface and onSurfaceTextureAvailable
     * hands the new one over later.
     */
    private Surface surface;

    private Uri uri;
    /**
     * Proxy to the service's player; null until the factory returns one, and again after
     * stopPlayback or a service disconnect.
     */
    private IIjkMediaPlayer player;
    /**
     * binding is true from a successful bindService call until onServiceConnected; together with
     * bound it keeps bindPlayerService from binding twice.
     */
    private boolean binding;
    private boolean bound;
    /**
     * Set to PREPARING, PREPARED, PLAYING and so on as the player's calls succeed, while
     * targetState keeps what the caller requested so onPrepared can decide whether to start.
     */
    private int currentState = STATE_IDLE;
    private int targetState = STATE_IDLE;
    /**
     * Last percentage from onBufferingUpdate; reset to 0 on each open.
     */
    private int bufferPercentage;
    private int videoWidth;
    private int videoHeight;
    /**
     * Sent to the player as a format option on each open, so a change takes effect only at the
     * next openVideo; it also answers both canSeek methods.
     */
    private boolean cacheEnable;

    private View bufferingIndicator;
    private MediaControlView mediaController;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Cleared before anything else so the flags say bound even if the factory call below
            // fails.
            binding = false;
            bound = true;
            try {
                IPlayerFactory factory = IPlayerFactory.Stub.asInterface(service);
                // asInterface gives null for a null binder; a RemoteException from createPlayer is
                // treated the same as no player.
                player = factory == null ? null : factory.createPlayer();
            } catch (RemoteException e) {
                player = null;
            }
            // Without a player the view goes to the error state and reports
            // MEDIA_ERROR_SERVER_DIED to the error listener.
            if (player == null) {
                fail(IMediaPlayer.MEDIA_ERROR_SERVER_DIED, 0);
                return;
            }
            // Finishes the open that setVideoURI or reopenVideo started: with no player then,
            // openVideo only bound the service.
            if (uri != null) {
                openVideo();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // The proxy is useless once the service is gone; an error is reported only if
            // something was open, so an idle view disconnects silently.
            bound = false;
            player = null;
            if (currentState != STATE_IDLE) {
                fail(IMediaPlayer.MEDIA_ERROR_SERVER_DIED, 0);
            }
        }
    };

    /**
     * Registered with the player on each open; every method here only posts work to mainHandler
     * and returns at once.
     */
    private final IPlayCallback.Stub playCallback = new IPlayCallback.Stub() {
        @Override
        public void onPrepared() {
            mainHandler.post(() -> {
                currentState = STATE_PREPARED;
                setBufferingVisible(false);
                try {
                    // Sizes come from the player after preparation; on a RemoteException the
                    // earlier values stay.
                    videoWidth = player == null ? 0 : player.getVideoWidth();
                    videoHeight = player == null ? 0 : player.getVideoHeight();
                } catch (RemoteException ignored) {
                    // sizes stay as they were
                }
                // The controller is enabled here because duration, position and seek only answer
                // in a playback state.
                if (mediaController != null) {
                    mediaController.setEnabled(true);
                }
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(player);
                }
                // Starts only when asked: setVideoURI sets PLAYING, so playback begins here, while
                // a pause() during preparing sets PAUSED and leaves the video prepared but still.
                if (targetState == STATE_PLAYING) {
                    start();
                }
            });
        }

        @Override
        public void onCompletion() {
            mainHandler.post(() -> {
                // Both states become PLAYBACK_COMPLETED; that still counts as a playback state, so
                // start() can play again without a reopen.
                currentState = STATE_PLAYBACK_COMPLETED;
                targetState = STATE_PLAYBACK_COMPLETED;
                if (mediaController != null) {
                    mediaController.hide();
                }
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion(player);
                }
            });
        }

        @Override
        public void onBufferingUpdate(int percent) {
            // Kept for getBufferPercentage; assigned on the main thread like the other fields.
            mainHandler.post(() -> bufferPercentage = percent);
        }

        @Override
        public void onSeekComplete() {
        }

        @Override
        public void onVideoSizeChanged(int width, int height, int sarNum, int sarDen) {
            // Stored for getVideoWidth and getVideoHeight, then a new layout pass is requested so
            // the view can resize.
            mainHandler.post(() -> {
                videoWidth = width;
                videoHeight = height;
                requestLayout();
            });
        }

        @Override
        public boolean onError(int what, int extra) {
            // Returns true at once; the state change and the listener call happen later on the
            // main thread.
            mainHandler.post(() -> fail(what, extra));
            return true;
        }

        @Override
        public boolean onInfo(int what, int extra) {
            // Buffering start shows the indicator; buffering end or the first rendered frame hides
            // it; other codes only reach the listener.
            mainHandler.post(() -> {
                if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    setBufferingVisible(true);
                } else if (what == IMediaPlayer.MEDIA_INFO_BUFFERING_END
                        || what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    setBufferingVisible(false);
                }
                if (onInfoListener != null) {
                    onInfoListener.onInfo(player, what, extra);
                }
            });
            return true;
        }
    };

    public IPCVideoView(Context context) {
        super(context);
        init(context);
    }

    public IPCVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IPCVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Builds the TextureView child shared by all constructors; its listener creates and frees the
     * Surface and keeps the player's surface in step.
     */
    private void init(Context context) {
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                // A new Surface for each available texture; a player that already exists gets it
                // now, otherwise openVideo attaches it when it prepares.
                surface = new Surface(texture);
                if (player != null) {
                    try {
                        player.setSurface(surface);
                    } catch (RemoteException ignored) {
                        // the player is gone; the next open binds again
                    }
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                // The player is detached before the Surface is released so it never draws into a
                // released surface; returning true lets the TextureView release the texture
                // itself.
                if (player != null) {
                    try {
                        player.setSurface(null);
                    } catch (RemoteException ignored) {
                        // nothing to detach from
                    }
                }
                if (surface != null) {
                    surface.release();
                }
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        // The texture fills this frame, centered.
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // Focusable so the view can take key focus.
        setFocusable(true);
    }

    /** Plays this address from its start (the player opens it as soon as the service is bound). */
    public void setVideoURI(Uri uri) {
        // targetState PLAYING makes onPrepared start playback; with no player yet openVideo only
        // binds the service and the connection finishes the open.
        this.uri = uri;
        targetState = STATE_PLAYING;
        openVideo();
        requestLayout();
        invalidate();
    }

    /** Opens the current address again, from its start. */
    public void reopenVideo() {
        // targetState is left as it is, so after a completion or an error the video is prepared
        // again but does not start until start() is called; after stopPlayback the kept address
        // makes this bind the service again.
        openVideo();
    }

    public void setCacheEnable(boolean cacheEnable) {
        this.cacheEnable = cacheEnable;
    }

    public void setBufferingIndicator(View bufferingIndicator) {
        this.bufferingIndicator = bufferingIndicator;
    }

    /**
     * The old controller is hidden before being replaced; the new one is wired to this view and
     * enabled only if playback is already possible.
     */
    public void setMediaController(MediaControlView controller) {
        if (mediaController != null) {
            mediaController.hide();
        }
        mediaController = controller;
        if (mediaController != null) {
            mediaController.setMediaPlayer(this);
            mediaController.setAnchorView(this);
            mediaController.setEnabled(isInPlaybackState());
        }
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    /**
     * Returns early while a bind is pending or done; binding takes bindService's result, so a
     * refused bind leaves both flags false and the next open tries again.
     */
    private void bindPlayerService() {
        if (binding || bound) {
            return;
        }
        binding = getContext().bindService(new Intent(getContext(), IjkMediaPlayerService.class), connection,
                Context.BIND_AUTO_CREATE);
    }

    /**
     * Needs an address; without a player it binds the service and returns, and onServiceConnected
     * calls this again when a player exists.
     */
    private void openVideo() {
        if (uri == null) {
            return;
        }
        if (player == null) {
            bindPlayerService();
            return;
        }
        try {
            // Reset first so the same player can take a new source, then the callback is
            // registered again for this open.
            player.reset();
            player.registerCallback(playCallback);
            player.setOption(OPT_CATEGORY_FORMAT, "cache_enable", cacheEnable ? "1" : "0");
            // start-on-prepared 0 keeps the player from starting by itself, leaving the start
            // decision to onPrepared and targetState.
            player._setOption(OPT_CATEGORY_PLAYER, "start-on-prepared", 0);
            player.setDataSource(uri.toString());
            if (surface != null) {
                player.setSurface(surface);
            }
            // State moves to PREPARING only after prepareAsync returned, so a RemoteException
            // anywhere above goes to fail instead.
            player.prepareAsync();
            currentState = STATE_PREPARING;
            bufferPercentage = 0;
            setBufferingVisible(true);
        } catch (RemoteException e) {
            fail(IMediaPlayer.MEDIA_ERROR_SERVER_DIED, 0);
        }
    }

    /**
     * Both states become ERROR, so a later reopen prepares without starting; the listener gets the
     * current player, which may be null.
     */
    private void fail(int what, int extra) {
        currentState = STATE_ERROR;
        targetState = STATE_ERROR;
        setBufferingVisible(false);
        if (mediaController != null) {
            mediaController.hide();
        }
        if (onErrorListener != null) {
            onErrorListener.onError(player, what, extra);
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden indicator takes no layout space; nothing happens
     * without an indicator.
     */
    private void setBufferingVisible(boolean visible) {
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * True only with a player and a state of PREPARED, PLAYING, PAUSED or PLAYBACK_COMPLETED.
     */
    private boolean isInPlaybackState() {
        return player != null && currentState != STATE_ERROR && currentState != STATE_IDLE
                && currentState != STATE_PREPARING;
    }

    /** Stops playing, frees the player and lets the service go. */
    public void stopPlayback() {
        // The player is stopped and released, and the field cleared even when the remote calls
        // fail.
        if (player != null) {
            try {
                player.stop();
                player.release();
            } catch (RemoteException ignored) {
                // already gone
            }
            player = null;
        }
        // unbindService throws IllegalArgumentException for a connection that is not registered,
        // which is caught; the flags are cleared either way.
        if (bound || binding) {
            try {
                getContext().unbindService(connection);
            } catch (IllegalArgumentException ignored) {
                // not bound any more
            }
            bound = false;
            binding = false;
        }
        // The address is kept, so reopenVideo can start over by binding again.
        currentState = STATE_IDLE;
        targetState = STATE_IDLE;
        setBufferingVisible(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only a finger lift in a playback state toggles the controller, and that event is
        // consumed; anything else goes to FrameLayout.
        if (ev.getAction() == MotionEvent.ACTION_UP && isInPlaybackState() && mediaController != null) {
            if (mediaController.isShowing()) {
                mediaController.hide();
            } else {
                mediaController.show();
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }

    // ---- MediaController.MediaPlayerControl ----

    @Override
    public void start() {
        // currentState changes only when the remote start succeeds, but targetState is always
        // PLAYING so a call before preparation finishes starts playback from onPrepared.
        if (isInPlaybackState()) {
            try {
                player.start();
                currentState = STATE_PLAYING;
            } catch (RemoteException e) {
                fail(IMediaPlayer.MEDIA_ERROR_SERVER_DIED, 0);
            }
        }
        targetState = STATE_PLAYING;
    }

    @Override
    public void pause() {
        // Pauses only a player that is playing; targetState becomes PAUSED regardless, which stops
        // onPrepared from starting a video still preparing.
        if (isInPlaybackState()) {
            try {
                if (player.isPlaying()) {
                    player.pause();
                    currentState = STATE_PAUSED;
                }
            } catch (RemoteException e) {
                fail(IMediaPlayer.MEDIA_ERROR_SERVER_DIED, 0);
            }
        }
        targetState = STATE_PAUSED;
    }

    @Override
    public int getDuration() {
        if (isInPlaybackState()) {
            try {
                // The player's long duration is cast to int; -1 means no duration, outside a
                // playback state or after a RemoteException.
                return (int) player.getDuration();
            } catch (RemoteException ignored) {
                // no duration
            }
        }
        return -1;
    }

    @Override
    public int getCurrentPosition() {
        if (isInPlaybackState()) {
            try {
                // Position is 0 outside a playback state or when the call fails.
                return (int) player.getCurrentPosition();
            } catch (RemoteException ignored) {
                // no position
            }
        }
        return 0;
    }

    @Override
    public void seekTo(int pos) {
        // A seek outside a playback state is dropped, not kept for later.
        if (isInPlaybackState()) {
            try {
                player.seekTo(pos);
            } catch (RemoteException ignored) {
                // no seek
            }
        }
    }

    @Override
    public boolean isPlaying() {
        if (!isInPlaybackState()) {
            return false;
        }
        try {
            return player.isPlaying();
        } catch (RemoteException e) {
            return false;
        }
    }

    @Override
    public int getBufferPercentage() {
        // 0 while there is no player, otherwise the last reported percentage.
        return player != null ? bufferPercentage : 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    /**
     * Seeking is offered only when the cache option was on for the open.
     */
    @Override
    public boolean canSeekBackward() {
        return cacheEnable;
    }

    @Override
    public boolean canSeekForward() {
        return cacheEnable;
    }

    @Override
    public int getAudioSessionId() {
        // 0 is returned; no audio session is exposed.
        return 0;
    }
}
