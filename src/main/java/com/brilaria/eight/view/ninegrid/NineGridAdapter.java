package com.brilaria.eight.view.ninegrid;

import android.content.Context;
import android.widget.ImageView;

import java.util.List;

/**
 * Tells a {@link NineGridView} how to load an image and what a tap on an image does.
 */
public abstract class NineGridAdapter {

    protected abstract void loadImage(Context context, ImageView view, String url);

    protected abstract void openImageViewer(Context context, ImageView view, int index, List<String> urls);
}
