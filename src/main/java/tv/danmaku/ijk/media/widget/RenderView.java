/*
 * Declares what a video-drawing view provides. It accepts video size, sample aspect ratio,
 * rotation and an aspect mode, and reports surface creation, change and destruction to registered
 * callbacks. Each report passes a RenderHolder that exposes the view's Surface, SurfaceHolder or
 * SurfaceTexture and can connect it to a local or remote player.
 */
package tv.danmaku.ijk.media.widget;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.danmaku.ijk.media.player.IIjkMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface RenderView {
    /**
     * Plain int modes 0 through 5 passed to setAspectRatio.
     */
    int ASPECT_RATIO_MODE_0 = 0;
    int ASPECT_RATIO_MODE_1 = 1;
    int ASPECT_RATIO_MODE_2 = 2;
    int ASPECT_RATIO_MODE_3 = 3;
    int ASPECT_RATIO_MODE_4 = 4;
    int ASPECT_RATIO_MODE_5 = 5;

    interface RenderHolder {
        /**
         * Takes the remote player interface, while bindMediaPlayer takes a local IMediaPlayer.
         */
        void attachMediaPlayer(IIjkMediaPlayer mediaPlayer);

        void bindMediaPlayer(IMediaPlayer mediaPlayer);

        @NonNull
        RenderView getRenderView();

        @Nullable
        Surface getSurface();

        @Nullable
        SurfaceHolder getSurfaceHolder();

        @Nullable
        SurfaceTexture getSurfaceTexture();
    }

    interface SurfaceCallback {
        void onSurfaceChanged(@NonNull RenderHolder holder, int width, int height);

        void onSurfaceCreated(@NonNull RenderHolder holder);

        void onSurfaceDestroyed(@NonNull RenderHolder holder, int width, int height, int format);
    }

    void addRenderCallback(@NonNull SurfaceCallback callback);

    View getView();

    boolean isReady();

    void removeRenderCallback(@NonNull SurfaceCallback callback);

    void setAspectRatio(int aspectRatio);

    void setVideoRotation(int degree);

    /**
     * Numerator and denominator of the sample aspect ratio, as the player's getVideoSarNum and
     * getVideoSarDen report them.
     */
    void setVideoSampleAspectRatio(int videoNum, int den);

    void setVideoSize(int videoWidth, int videoHeight);
}
