/*
 * Fills a grid with thumbnails of the images picked for upload, followed by an add cell until nine
 * images are held. Tapping a thumbnail previews the local file, and tapping the add cell triggers
 * the supplied add button. The delete icon removes the path from the list shared with the caller.
 */
package com.brilaria.eight.moudle.group.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.rynat.xtrend.R;
import com.brilaria.eight.moudle.outterapp.ImageViewAttachActivity;
import com.brilaria.eight.tools.ViewUtils;

import java.util.List;

public class ImageGridAdapter extends BaseAdapter {
    /**
     * Held by reference, so removals made here change the caller's list too.
     */
    private List<String> imageUrls;

    public ImageGridAdapter(List<String> imageUrls, View addButtonView) {
        this.imageUrls = imageUrls;
        this.addButtonView = addButtonView;
    }

    private View addButtonView;

    @Override
    public int getCount() {
        // An empty list shows no cells at all, and nine images fill the grid with no add cell.
        // Otherwise one add cell follows the images; for example, 3 paths give 4 cells.
        return imageUrls.size() == 0 ? 0 : (imageUrls.size() == 9 ? imageUrls.size() : imageUrls.size() + 1);
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context ctx = parent.getContext();
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.group_item_upload_img, parent, false);
        }
        ImageView imageView = (ImageView) ViewUtils.findCachedView(convertView, R.id.iv);
        ImageView deleteView = (ImageView) ViewUtils.findCachedView(convertView, R.id.iv_del_img);
        // Stays -1 for the add cell, which lets the click listener tell it apart from an image.
        int realPosition = -1;
        if (position < imageUrls.size()) {
            ((RequestBuilder) Glide.with(ctx).load(imageUrls.get(position)).centerCrop()).into(imageView);
            deleteView.setVisibility(View.VISIBLE);
            realPosition = position;
        } else {
            Glide.with(ctx).load(R.drawable.group_ic_post_img_add).into(imageView);
            deleteView.setVisibility(View.GONE);
        }
        // A new listener on each bind keeps the position current after views are recycled or an
        // image is removed.
        ImageClickListener clickListener = new ImageClickListener(realPosition);
        imageView.setOnClickListener(clickListener);
        deleteView.setOnClickListener(clickListener);
        return convertView;
    }


    private class ImageClickListener implements View.OnClickListener {
        int position;

        public ImageClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.iv) {
                if (position >= 0) {
                    ImageViewAttachActivity.start(v.getContext(), "file://" + imageUrls.get(position), false);
                } else {
                    addButtonView.performClick();
                }
            } else if (id == R.id.iv_del_img) {
                // Reachable only for image cells, since the add cell hides its delete icon.
                imageUrls.remove(position);
                notifyDataSetChanged();
            }
        }
    }

}
