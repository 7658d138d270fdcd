/*
 * Shows one image, named by the "url" extra, in full screen. start() packs the extras, and
 * onCreate loads the image into imageView with Glide, hiding the loading view once the load ends
 * either way. It then hands the same view to PhotoViewAttacher for zoom and tap-to-close. The save
 * button appears only with "canSave" and reads the bitmap back out of imageView, so it does
 * something only after a load has put a BitmapDrawable there.
 */
package com.brilaria.eight.moudle.outterapp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.view.photoview.PhotoViewAttacher;

/**
 * One image full screen (activity_full_image), zoomable; a tap closes it. "url" may be a web
 * address or a local "file://" path. With "canSave" the save button stores the image in the
 * gallery.
 */
public class ImageViewAttachActivity extends BaseActivity {

    private ImageView imageView;

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added here, unlike WebActivity's starters, so the context
     * passed in should be an Activity.
     */
    public static void start(Context context, String url, boolean canSave) {
        Intent intent = new Intent(context, ImageViewAttachActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("canSave", canSave);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image);
        imageView = findViewById(R.id.fullImage);
        final View loading = findViewById(R.id.loading);
        View save = findViewById(R.id.tv_save);
        // A missing extra reads as false, so the save button is hidden unless the caller asks for
        // it.
        boolean canSave = getIntent().getBooleanExtra("canSave", false);
        save.setVisibility(canSave ? View.VISIBLE : View.GONE);
        save.setOnClickListener(v -> saveImage());

        // The loading view stays visible until one of the two listener callbacks below runs.
        loading.setVisibility(View.VISIBLE);
        Glide.with(this).load(getIntent().getStringExtra("url"))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        loading.setVisibility(View.GONE);
                        // Returning false in both callbacks lets Glide go on with its normal
                        // handling, so the drawable (or any error placeholder) is still set into
                        // imageView.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        loading.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imageView);
        PhotoViewAttacher attacher = new PhotoViewAttacher(imageView);
        // Any tap on the photo closes the screen, while zoom and pan gestures are handled by the
        // attacher.
        attacher.setOnPhotoTapListener((view, x, y) -> finish());
    }

    private void saveImage() {
        Drawable drawable = imageView.getDrawable();
        // There is nothing to save while loading, after a failed load, or when the drawable is of
        // another class; the click then does nothing.
        if (!(drawable instanceof BitmapDrawable)) {
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // insertImage returns the new item's URI string, or null when the insert fails. The title
        // is "img_" plus the current time in milliseconds.
        String saved = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap,
                "img_" + System.currentTimeMillis(), null);
        if (saved != null) {
            // Saved once: the button goes.
            findViewById(R.id.tv_save).setVisibility(View.GONE);
        }
    }
}
