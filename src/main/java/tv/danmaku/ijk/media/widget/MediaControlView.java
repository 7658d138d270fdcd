/*
 * Declares the playback-control widget contract: show, optionally with a timeout, hide, enable,
 * anchor to a view, and bind a MediaPlayerControl.
 */
package tv.danmaku.ijk.media.widget;

import android.view.View;
import android.widget.MediaController;

public interface MediaControlView {
    void attachToView(View anchorView);

    void hide();

    boolean isShowing();

    void setAnchorView(View view);

    void setEnabled(boolean enabled);

    void setMediaPlayer(MediaController.MediaPlayerControl player);

    void show();

    void show(int timeout);
}
