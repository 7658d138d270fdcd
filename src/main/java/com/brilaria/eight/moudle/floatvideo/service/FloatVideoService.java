/*
 * Keeps a floating overlay window that plays a live room's stream through IjkMediaPlayer. A bound
 * client calls setRoom, then show checks for a stream address and the overlay permission, builds
 * the window on first use and restarts playback. The player and the TextureView's Surface become
 * ready independently, so whichever is ready second connects the surface to the player. When the
 * texture is destroyed, the surface is detached and released. Dragging moves the window, and a
 * touch released without moving opens the room's chat screen.
 */
package com.brilaria.eight.moudle.floatvideo.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brilaria.eight.entity.live.LiveRoomNew;
import com.brilaria.eight.moudle.chatroom.activity.ChatRoomActivity;
import com.brilaria.eight.tools.ScreenUtils;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * Plays a live room's stream in a small floating window over other screens (when the app may draw
 * overlays). Tapping the window opens the room; its "×" closes it; it can be dragged. MainActivity
 * binds to it and drives it through setRoom, show, stopPlayback and destroyOverlay.
 */
public class FloatVideoService extends Service {

    /**
     * Returned from onBind so a client in the same process can call this service's methods
     * directly.
     */
    public class LocalBinder extends Binder {
        public FloatVideoService getService() {
            return FloatVideoService.this;
        }
    }

    private final LocalBinder binder = new LocalBinder();

    private WindowManager windowManager;
    /**
     * Set while the window exists; destroyOverlay clears it, so the next show builds a new window.
     */
    private FrameLayout overlay;
    /**
     * Shared with DragListener, which changes x and y in place while dragging.
     */
    private WindowManager.LayoutParams overlayParams;
    private IjkMediaPlayer player;
    /**
     * Created when the texture becomes available and cleared when it is destroyed; while it is
     * null, the player has no surface to draw to.
     */
    private Surface surface;
    private LiveRoomNew room;

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    public void setRoom(LiveRoomNew room) {
        this.room = room;
    }

    /** Shows the window (once) and plays the room's stream in it. */
    public void show() {
        if (room == null || room.getRtmpDownstreamAddress() == null) {
            return;
        }
        // From Android M the overlay permission is granted at runtime, and without it the window
        // cannot be added, so show does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            return;
        }
        if (overlay == null) {
            createOverlay();
        }
        // Runs on every show, even when the window already exists, so setRoom followed by show
        // switches the stream.
        startPlayback();
    }

    private void createOverlay() {
        // Half the screen width at 16:9, e.g. a 1080 px screen gives 540 by 303, since 540 * 9 /
        // 16 = 303.75 truncates to 303.
        int width = ScreenUtils.getScreenWidth(this) / 2;
        int height = width * 9 / 16;
        overlay = new FrameLayout(this);
        overlay.setBackgroundColor(Color.BLACK);
        TextureView textureView = new TextureView(this);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int w, int h) {
                surface = new Surface(texture);
                if (player != null) {
                    player.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int w, int h) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (player != null) {
                    player.setSurface(null);
                }
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        overlay.addView(textureView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        TextView close = new TextView(this);
        close.setText("\u00D7");
        close.setTextColor(Color.WHITE);
        close.setTextSize(18);
        int pad = ScreenUtils.dip2px(this, 6);
        close.setPadding(pad, 0, pad, 0);
        close.setOnClickListener(v -> {
            stopPlayback();
            destroyOverlay();
        });
        overlay.addView(close, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));

        // The whole window handles drags and taps; the close label handles its own clicks.
        overlay.setOnTouchListener(new DragListener());

        // TYPE_APPLICATION_OVERLAY is the overlay type apps must use from Android O;
        // FLAG_NOT_FOCUSABLE lets key input go to the window behind.
        overlayParams = new WindowManager.LayoutParams(width, height,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        overlayParams.gravity = Gravity.TOP | Gravity.START;
        // Starts near the right edge with a 10dp margin and at half the screen height, e.g. 1080 -
        // 540 - 30 = 510 at density 3.
        overlayParams.x = ScreenUtils.getScreenWidth(this) - width - ScreenUtils.dip2px(this, 10);
        overlayParams.y = ScreenUtils.getScreenHeight(this) / 2;
        windowManager.addView(overlay, overlayParams);
    }

    private void openRoom() {
        if (room != null && room.getChatRoomId() != null) {
            ChatRoomActivity.start(this, room.getChatRoomId());
        }
    }

    private void startPlayback() {
        // Releases any old player first, so a restart never leaves two players running.
        stopPlayback();
        player = new IjkMediaPlayer();
        try {
            // If the address cannot be set, the new player is released and nothing plays.
            player.setDataSource(room.getRtmpDownstreamAddress());
        } catch (Exception e) {
            e.printStackTrace();
            stopPlayback();
            return;
        }
        // If the texture is not ready yet, onSurfaceTextureAvailable connects the surface later.
        if (surface != null) {
            player.setSurface(surface);
        }
        // Preparation is asynchronous, and playback starts only once the player reports it is
        // prepared.
        player.setOnPreparedListener(mp -> mp.start());
        player.prepareAsync();
    }

    public void stopPlayback() {
        if (player != null) {
            player.stop();
            player.release();
            // Nulling the field tells the surface callbacks and later calls that no player exists.
            player = null;
        }
    }

    public void destroyOverlay() {
        if (overlay != null) {
            try {
                // removeView throws IllegalArgumentException for a view that is not attached; it
                // is printed, and the field is cleared anyway.
                windowManager.removeView(overlay);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            overlay = null;
        }
    }

    @Override
    public void onDestroy() {
        stopPlayback();
        destroyOverlay();
        super.onDestroy();
    }

    /** Moves the window with the finger; a touch that does not move is a tap. */
    private class DragListener implements View.OnTouchListener {
        private float downX;
        private float downY;
        private int startX;
        private int startY;
        private boolean moved;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startX = overlayParams.x;
                    startY = overlayParams.y;
                    moved = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    // Movement of more than 10 px on either axis turns the touch into a drag; a
                    // smaller movement still shifts the window but counts as a tap on release.
                    if (Math.abs(dx) > 10 || Math.abs(dy) > 10) {
                        moved = true;
                    }
                    // Offsets from the position at touch-down, so the window follows the finger's
                    // total movement rather than adding up each step.
                    overlayParams.x = startX + (int) dx;
                    overlayParams.y = startY + (int) dy;
                    if (overlay != null) {
                        // The window may already have been removed by the close label.
                        windowManager.updateViewLayout(overlay, overlayParams);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (!moved) {
                        openRoom();
                    }
                    return true;
                default:
                    // Other actions, such as ACTION_CANCEL, are not consumed, so a cancelled
                    // gesture never opens the room.
                    return false;
            }
        }
    }
}
