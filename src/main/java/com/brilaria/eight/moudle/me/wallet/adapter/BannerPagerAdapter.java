/*
 * Feeds banner views to a ViewPager, loading each page's image with Glide and opening the matching
 * item's link when the page is tapped. Page positions are reduced modulo the item count before
 * indexing both lists, while getCount reports the view count, so views and items must line up
 * index by index and items must not be empty. A tap fires a startup-config user event, marks the
 * view given to setCurrentView as selected, then follows the link.
 */
package com.brilaria.eight.moudle.me.wallet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.rynat.xtrend.R;
import com.brilaria.eight.config.ConfigManager;
import com.brilaria.eight.entity.home.HomePagerItem;
import com.brilaria.eight.entity.startup.StartupConfigObj;
import com.brilaria.eight.moudle.outterapp.WebActivity;
import com.brilaria.eight.moudle.share.ShareParams;
import com.brilaria.eight.moudle.share.ShareType;
import com.brilaria.eight.tools.DeepLinkRouter;

import java.util.List;

/**
 * Banner轮播适配器
 */
public class BannerPagerAdapter extends PagerAdapter {
    public final static String HOME_BANNER_TAG = "home_banner_373";
    View currentView = null;
    private List<View> views;
    Context context;
    List<HomePagerItem> items;

    public BannerPagerAdapter(Context context, List<View> views, List<HomePagerItem> items) {
        this.context = context;
        this.views = views;
        this.items = items;
    }

    public void setCurrentView(View currentView) {
        this.currentView = currentView;
    }

    private void onBannerClick(int pos, View v) {

        // Runs before the try block, so the event fires even if opening the link fails.
        StartupConfigObj configObj = ConfigManager.getInstance(null).getStartupConfig();
        if (configObj != null) {
            configObj.onUserTypeEvent("ad_wallet_");
        }
        try {

            // Any exception here or below, including one from a currentView that was never set, is
            // caught and printed, and the link is then not followed.
            currentView.setSelected(true);

            // 如果是deeplink直接跳转，否则打开 webview
            String url = items.get(pos).getUrl();
            // URLs with this scheme go straight to an intent from the deep-link router; any other
            // URL, null included, opens the in-app web page with share settings for the wallet
            // type.
            if (url != null && url.startsWith("bkfxgo://")) {
                context.startActivity(DeepLinkRouter.buildSchemeIntent(context, url));
            } else {
                String title = items.get(pos).getTitle();

                WebActivity.startWithShare(context, title, url,
                        true, ShareParams.fromBanner(items.get(pos), ShareType.WALLET.getType()));


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // For example, position 4 with 3 items removes the view at index 1.
        position %= items.size();
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        position %= items.size();
        // Inserts the page at index 0 of the container.
        container.addView(views.get(position), 0);//添加轮播视图

        final View view = views.get(position);
        ImageView item_img = view.findViewById(R.id.item_img);

        Glide.with(context).load(items.get(position).getImage_url()).into(item_img);

        final int finalPosition = position;

        view.setOnClickListener(v -> {
            onBannerClick(finalPosition, v);
        });
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so an identity check is the match.
        return view == object;
    }
}
