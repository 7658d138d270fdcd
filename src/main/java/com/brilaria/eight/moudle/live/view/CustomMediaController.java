package com.brilaria.eight.moudle.live.view;

import android.content.Context;

import tv.danmaku.ijk.media.widget.AndroidMediaController;

/**
 * Media controller of the videos in the live tab (play/pause, seek bar, full screen).
 */
public class CustomMediaController extends AndroidMediaController {

    public CustomMediaController(Context context, boolean useFastForward) {
        super(context, useFastForward);
    }
}
