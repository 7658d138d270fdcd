/*
 * Full-screen image gallery. start puts the URL list and the start index into the Intent, and
 * onCreate reads them back. It then configures a RollViewPager with the URLs, dot indicators and
 * an adapter that turns each page's first child into a zoomable image. Tapping a zoomable image
 * finishes the activity. The adapter expects each container it receives to have a first child and
 * an Object[] tag, and it uses the container itself as the page key.
 */
package com.brilaria.eight.moudle.outterapp;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.view.RollViewPager;
import com.brilaria.eight.view.photoview.PhotoViewAttacher;

import java.util.ArrayList;
import java.util.List;

public class ImageViewAttachActivity2 extends BaseActivity{
    /**
     * Read from the "urls" extra, so start must be given a non-null list, because getCount calls
     * size on it.
     */
    private List<String> imageUrls;

    private RollViewPager viewPager;
    private LinearLayout dotsLayout;
    private int position;

    public static void start(Context context, ArrayList<String> imageUrls, int position) {
        Intent starter = new Intent(context, ImageViewAttachActivity2.class);
        starter.putStringArrayListExtra("urls", imageUrls);
        starter.putExtra("pos", position);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image2);

        imageUrls = getIntent().getStringArrayListExtra("urls");
        // Defaults to 0 when the "pos" extra is missing.
        position = getIntent().getIntExtra("pos", 0);

        viewPager =  findViewById(R.id.vp);
        dotsLayout = findViewById(R.id.ll_dots);

        viewPager.setImageUrl(imageUrls);

        // Each dot is 12dp wide and 4dp tall, converted to pixels from dimension resources.
        LinearLayout.LayoutParams dotsLayoutParams = new LinearLayout.LayoutParams(
                getResources().getDimensionPixelOffset(R.dimen.margin_12dp),
                getResources().getDimensionPixelOffset(R.dimen.margin_4dp));

        viewPager.setIvDots(dotsLayout, R.drawable.ic_img_dot, dotsLayoutParams);

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return false;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View holder = container.getChildAt(0);

                // 将首个子视图替换为可缩放的图片视图
                if (!(holder instanceof PhotoImageView)) {
                    // The old first child is removed before the insert, so the new view lands at
                    // index 0 and reuses the holder's layout params. Slot 0 of the container's tag
                    // array is then repointed to the new view. Already-converted containers are
                    // left as they are.
                    container.removeViewAt(0);

                    PhotoImageView imageView = new PhotoImageView(container.getContext());
                    container.addView(imageView, 0, holder.getLayoutParams());

                    ((Object[]) container.getTag())[0] = imageView;
                }

                // The container itself is returned as the page object.
                return container;
            }

        });

        // The pager index is shifted by one from the requested position; for example, pos 0
        // selects item 1 and pos 2 selects item 3.
        viewPager.setCurrentItem(position + 1);

    }


    /**
     * Each call to setImageDrawable wraps the view in a new PhotoViewAttacher and attaches the
     * tap-to-finish listener, so zooming is only set up once a drawable has been assigned.
     */
    private class PhotoImageView extends AppCompatImageView {
        public PhotoImageView(Context context) {
            super(context);
        }

        @Override
        public void setImageDrawable(@Nullable Drawable drawable) {
            super.setImageDrawable(drawable);

            PhotoViewAttacher attacher = new PhotoViewAttacher(this);
            attacher.setOnPhotoTapListener(new PhotoTapFinisher());
        }
    }



    /**
     * Finishes the activity on any photo tap, whatever the tap coordinates.
     */
    private class PhotoTapFinisher implements PhotoViewAttacher.OnPhotoTapListener {

        @Override
        public void onPhotoTap(View view, float x, float y) {
            ImageViewAttachActivity2.this.finish();
        }
    }
}
