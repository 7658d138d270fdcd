/*
 * Hands out remote video players through a bound Android service. onBind returns a factory binder,
 * and each createPlayer call on it builds a new PlayerBinder that wraps its own IjkMediaPlayer.
 * Commands that change player state are queued on the main looper and return at once. Getters read
 * the player directly on the calling binder thread. Player events reach the client's IPlayCallback
 * only after registerCallback's queued task has run. release clears the player field, so it must
 * be the last call made on a PlayerBinder.
 */
package tv.danmaku.ijk.media.services;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.view.Surface;

import androidx.annotation.Nullable;

import tv.danmaku.ijk.media.player.IIjkMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IPlayCallback;
import tv.danmaku.ijk.media.player.IPlayerFactory;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkMediaPlayerService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a fresh factory; factories hold no state, so nothing is shared between
        // clients except the main thread.
        return new PlayerFactoryBinder();
    }

    /**
     * Being a static nested class, it keeps no reference to the enclosing service.
     */
    private static class PlayerFactoryBinder extends IPlayerFactory.Stub {
        @Override
        public IIjkMediaPlayer createPlayer() throws RemoteException {
            // Every call yields an independent player with its own handler, surface and callback
            // fields.
            return new PlayerBinder();
        }
    }

    /**
     * Remote player; state-changing calls are posted to the main thread.
     */
    private static class PlayerBinder extends IIjkMediaPlayer.Stub {
        /**
         * Owned by this binder; set to null by release.
         */
        private IjkMediaPlayer player;
        /**
         * Kept only so that release can free it after the player lets go of it.
         */
        private Surface surface;
        /**
         * Bound to the main looper, so posted commands run one at a time in the order they
         * arrived, e.g. setDataSource, prepareAsync, start.
         */
        private Handler handler;
        /**
         * Null until the task posted by registerCallback runs; the setDataSource error path reads
         * it.
         */
        private IPlayCallback callback;

        public PlayerBinder() {
            this.player = this.createMediaPlayer();
            this.handler = new Handler(Looper.getMainLooper());
        }

        private IjkMediaPlayer createMediaPlayer() {
            IjkMediaPlayer player = new IjkMediaPlayer();
            IjkMediaPlayer.native_setLogLevel(3);
            return player;
        }

        @Override
        public void _setOption(int category, String name, long value) throws RemoteException {
            this.handler.post(() -> this.player.setOption(category, name, value));
        }

        @Override
        public long getCurrentPosition() throws RemoteException {
            // Unlike the commands, this and the other getters are not posted, so a read right
            // after prepareAsync returns may see the player as it was before queued commands ran.
            return this.player.getCurrentPosition();
        }

        @Override
        public String getDataSource() throws RemoteException {
            return this.player.getDataSource();
        }

        @Override
        public long getDuration() throws RemoteException {
            return this.player.getDuration();
        }

        @Override
        public int getVideoHeight() throws RemoteException {
            return this.player.getVideoHeight();
        }

        @Override
        public int getVideoSarDen() throws RemoteException {
            return this.player.getVideoSarDen();
        }

        @Override
        public int getVideoSarNum() throws RemoteException {
            return this.player.getVideoSarNum();
        }

        @Override
        public int getVideoWidth() throws RemoteException {
            return this.player.getVideoWidth();
        }

        @Override
        public boolean isPlaying() throws RemoteException {
            return this.player.isPlaying();
        }

        @Override
        public void pause() throws RemoteException {
            this.handler.post(() -> this.player.pause());
        }

        @Override
        public void prepareAsync() throws RemoteException {
            this.handler.post(() -> this.player.prepareAsync());
        }

        @Override
        public void registerCallback(IPlayCallback callback) throws RemoteException {
            // Listeners are installed on the main thread and capture the callback argument itself
            // rather than the field.
            this.handler.post(() -> {
                this.callback = callback;
                this.player.setOnPreparedListener(mp -> {
                    try {
                        callback.onPrepared();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                });
                this.player.setOnCompletionListener(mp -> {
                    try {
                        callback.onCompletion();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                });
                this.player.setOnBufferingUpdateListener((mp, percent) -> {
                    try {
                        callback.onBufferingUpdate(percent);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                });
                this.player.setOnSeekCompleteListener(mp -> {
                    try {
                        callback.onSeekComplete();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                });
                this.player.setOnVideoSizeChangedListener((mp, width, height, sarNum, sarDen) -> {
                    try {
                        callback.onVideoSizeChanged(width, height, sarNum, sarDen);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                });
                // The remote answer decides whether the error counts as handled; if the remote
                // call throws, false is returned instead.
                this.player.setOnErrorListener((mp, what, extra) -> {
                    try {
                        return callback.onError(what, extra);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    return false;
                });
                this.player.setOnInfoListener((mp, what, extra) -> {
                    try {
                        return callback.onInfo(what, extra);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    return false;
                });
            });
        }

        @Override
        public void release() throws RemoteException {
            // The Surface passed to setSurface is released here too, after the player has been
            // released.
            this.handler.post(() -> {
                this.player.release();
                this.player = null;
                if (this.surface != null) {
                    this.surface.release();
                    this.surface = null;
                }
            });
        }

        @Override
        public void reset() throws RemoteException {
            this.handler.post(() -> this.player.reset());
        }

        @Override
        public void seekTo(long msc) throws RemoteException {
            this.handler.post(() -> this.player.seekTo(msc));
        }

        @Override
        public void setAudioStreamType(int streamtype) throws RemoteException {
            this.handler.post(() -> this.player.setAudioStreamType(streamtype));
        }

        @Override
        public void setDataSource(String path) throws RemoteException {
            // Any exception becomes an onError with unknown and IO codes, but only if a callback
            // is already set; a registerCallback made before this call is set in time because both
            // run in posting order.
            this.handler.post(() -> {
                try {
                    this.player.setDataSource(path);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (this.callback != null) {
                        try {
                            this.callback.onError(IMediaPlayer.MEDIA_ERROR_UNKNOWN, IMediaPlayer.MEDIA_ERROR_IO);
                        } catch (RemoteException re) {
                            re.printStackTrace();
                        }
                    }
                }
            });
        }

        @Override
        public void setOption(int category, String name, String value) throws RemoteException {
            this.handler.post(() -> this.player.setOption(category, name, value));
        }

        @Override
        public void setSurface(Surface surface) throws RemoteException {
            // The field is written on the binder thread immediately, while the player receives the
            // surface later on the main thread.
            this.surface = surface;
            this.handler.post(() -> this.player.setSurface(surface));
        }

        @Override
        public void setVolume(float left, float right) throws RemoteException {
            this.handler.post(() -> this.player.setVolume(left, right));
        }

        @Override
        public void start() throws RemoteException {
            this.handler.post(() -> this.player.start());
        }

        @Override
        public void stop() throws RemoteException {
            this.handler.post(() -> this.player.stop());
        }
    }
}
