/*
 * Loads each cell's URL with Glide, center-cropped over a whiteTwo placeholder, and opens
 * ImageViewAttachActivity2 at the tapped index with the full URL list.
 */
package com.brilaria.eight.moudle.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.rynat.xtrend.R;
import com.brilaria.eight.moudle.outterapp.ImageViewAttachActivity2;
import com.brilaria.eight.view.ninegrid.NineGridAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewsImageGridAdapter extends NineGridAdapter {
    @Override
    protected void loadImage(Context context, ImageView view, String url) {
        Glide.with(context).load(url)
                .placeholder(R.color.whiteTwo).centerCrop()
                .into(view);
    }

    @Override
    protected void openImageViewer(Context context, ImageView view, int index, List<String> urls) {
        // The cast requires the caller's list to be an ArrayList, otherwise it throws
        // ClassCastException.
        ImageViewAttachActivity2.start(context, (ArrayList<String>) urls, index);
    }
}
