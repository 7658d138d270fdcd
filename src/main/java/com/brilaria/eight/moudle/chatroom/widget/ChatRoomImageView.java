/*
 * Circular avatar view for the chat room that loads images with Glide at a fixed square size.
 * loadAvatar first asks the NOS service to expand a short URL and falls back to the given URL when
 * nothing comes back. It then adds crop thumbnail parameters sized to AVATAR_MAX_SIZE and hands
 * the result to loadThumb, which shows the default avatar while loading and on failure.
 */
package com.brilaria.eight.moudle.chatroom.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.sdk.nos.model.NosThumbParam;
import com.netease.nimlib.sdk.nos.util.NosThumbImageUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.rynat.xtrend.R;

/**
 * 聊天室头像
 */
public class ChatRoomImageView extends CircleImageView {

    private static final int DEFAULT_AVATAR = R.drawable.nim_avatar_default;

    /**
     * Read once when the class loads, from NimUIKit's context, so NimUIKit must be initialized
     * before this class is first used.
     */
    public static final int AVATAR_MAX_SIZE = (int) NimUIKit.getContext().getResources().getDimension(
            R.dimen.avatar_max_size);

    private DisplayImageOptions displayOptions;

    public ChatRoomImageView(Context context) {
        super(context);
    }

    public ChatRoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatRoomImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private final DisplayImageOptions buildDisplayOptions() {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(DEFAULT_AVATAR)
                .showImageOnFail(DEFAULT_AVATAR)
                .cacheInMemory(true)
                .cacheOnDisk(true) // 缓存到文件
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    public void loadAvatar(String id, final String url) {
        // An empty URL skips the lookup and goes straight to Glide, where the placeholder and
        // error drawable stand in for the image.
        if (TextUtils.isEmpty(url)) {
            loadThumb(url, AVATAR_MAX_SIZE);
        } else {
            NIMClient.getService(NosService.class).getOriginUrlFromShortUrl(id, url)
                    .setCallback(new RequestCallbackWrapper<String>() {
                        @Override
                        public void onResult(int code, String result, Throwable exception) {
                            // Runs asynchronously after the lookup; an empty result, whatever the
                            // code, keeps the URL the caller passed.
                            String realUrl = TextUtils.isEmpty(result) ? url : result;
                            int w = AVATAR_MAX_SIZE;
                            realUrl = makeAvatarThumbNosUrl(realUrl, w);
                            loadThumb(realUrl, w);
                        }
                    });
        }
    }



    private void loadThumb(String url, int size) {
        // The application context keeps the request from being tied to an activity's lifecycle.
        // override decodes the bitmap at size by size, and centerCrop fills the square.
        Glide.with(this.getContext().getApplicationContext())
                .asBitmap()
                .load(url)
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.nim_avatar_default).error(R.drawable.nim_avatar_default).override(size,size))
                .into(this);

    }

    /** 缩略头像nos裁剪规则 */
    private static String makeAvatarThumbNosUrl(String url, int thumbSize) {
        // Empty URLs and sizes of zero or less are returned unchanged, since there is nothing to
        // crop.
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        return thumbSize > 0 ? NosThumbImageUtil.makeImageThumbUrl(url, NosThumbParam.ThumbType.Crop, thumbSize,
                thumbSize) : url;
    }
}
