/*
 * Shows a title and a three-column grid of proof images for one source of funds, always drawn from
 * the pics list. rebuild clears the grid and adds one cell per image, with a delete mark when
 * editing is allowed, then an add cell while fewer than limitCount images are held. Tapping the
 * add cell first asks the ImageOnlyLifeObs for an image, or else opens the system picker, whose
 * result the host passes to onActivityResult. A picked image is read, Base64-encoded and uploaded
 * on a new thread. The answer comes back on the main thread, joins pics and is handed to every
 * registered callback.
 */
package com.brilaria.eight.moudle.funds.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brilaria.eight.moudle.funds.entity.FundsData;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;
import com.common.lib.pick.ImageOnlyLifeObs;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The proof images of the chosen source of funds: the images already sent, and a "+" cell to add
 * one (up to the limit) from the album. A picked image is uploaded to /user/funds/source/upload
 * and joins the list ({@link #getUrlData()}).
 */
public class FundsSouceDeclImgLayout extends LinearLayout {

    private static final int COLUMNS = 3;

    /**
     * Each new instance takes the next value of this shared counter as its own request code, so
     * several layouts on one screen can tell their picker results apart.
     */
    private static int nextRequestCode = 0x3400;

    /**
     * Carries upload results back to the main thread, where onUploaded changes pics and the views.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final TextView titleView;

    private final GridLayout grid;

    /**
     * The images shown, in display order; getUrlData hands out a copy, so changing the returned
     * list does not change the grid.
     */
    private final List<FundsData.PicList> pics = new ArrayList<>();

    private final List<Handler.Callback> uploadSucCallbacks = new ArrayList<>();

    private final int requestCode = nextRequestCode++;

    private ImageOnlyLifeObs imgOnlyLifeObs;

    /**
     * Stays 5 until setLimitCount changes it; once this many images are held, the add cell is
     * hidden.
     */
    private int limitCount = 5;

    private boolean viewOnly;

    /**
     * True while an upload is running; during that time the add cell shows an ellipsis and pick
     * ignores taps.
     */
    private boolean uploading;

    public FundsSouceDeclImgLayout(Context context) {
        this(context, null);
    }

    public FundsSouceDeclImgLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FundsSouceDeclImgLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleView.setTextColor(Color.parseColor("#333333"));
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        grid = new GridLayout(context);
        grid.setColumnCount(COLUMNS);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(8);
        addView(grid, lp);
        // Draws the starting state at once; with no images and the limit of 5, the grid holds only
        // the add cell.
        rebuild();
    }

    private int dp(int value) {
        // Converts dp to pixels, rounded to the nearest pixel; for example, 4 dp at density 2.625
        // is 10.5, plus 0.5 gives 11.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setPrickRightCallback(ImageOnlyLifeObs obs) {
        this.imgOnlyLifeObs = obs;
    }

    /**
     * At most limitCount images for this source of funds.
     */
    public void setLimitCount(int limitCount, FundsData.FundsSouceObj source) {
        this.limitCount = limitCount;
        titleView.setText(source != null && source.getTitle() != null ? source.getTitle() : "");
        // The title row is hidden when the source or its title is null, or the title is empty.
        titleView.setVisibility(titleView.getText().length() == 0 ? GONE : VISIBLE);
        rebuild();
    }

    /**
     * Only shows the images (nothing can be added).
     */
    public void setViewOnly(boolean viewOnly) {
        this.viewOnly = viewOnly;
        rebuild();
    }

    /**
     * Told after each upload (the message's obj is the uploaded image's path).
     */
    public void addUploadSucCallback(Handler.Callback callback) {
        // A callback registered twice is still called only once per upload.
        if (!uploadSucCallbacks.contains(callback)) {
            uploadSucCallbacks.add(callback);
        }
    }

    /**
     * Shows the images already sent for this source.
     */
    public void setFundsList(FundsData.FundsSourceDetail detail) {
        // Replaces the images rather than adding to them; a null detail or a null picture list
        // leaves no images.
        pics.clear();
        if (detail != null && detail.getPicList() != null) {
            pics.addAll(detail.getPicList());
        }
        rebuild();
    }

    public List<FundsData.PicList> getUrlData() {
        return new ArrayList<>(pics);
    }

    /**
     * Result of the album opened without a picker.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the code this instance passed to startActivityForResult counts, so results meant
        // for another layout are ignored.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            upload(data.getData());
        }
    }

    private void rebuild() {
        grid.removeAllViews();
        // Each cell's side is the screen width less 48 dp, split three ways; for example, at 1080
        // px and density 3, (1080 - 144) / 3 gives 312 px.
        int size = (getResources().getDisplayMetrics().widthPixels - dp(48)) / COLUMNS;
        for (final FundsData.PicList pic : pics) {
            FrameLayout cell = new FrameLayout(getContext());
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(size, size));
            Glide.with(getContext()).load(pic.getPath()).into(image);
            if (!viewOnly) {
                TextView delete = new TextView(getContext());
                delete.setText("×");
                delete.setTextColor(Color.WHITE);
                delete.setBackgroundColor(Color.parseColor("#80000000"));
                delete.setGravity(Gravity.CENTER);
                delete.setOnClickListener(v -> {
                    // PicList does not override equals, so this removes this exact object even if
                    // another has the same id. Only the local list changes here.
                    pics.remove(pic);
                    rebuild();
                });
                cell.addView(delete, new FrameLayout.LayoutParams(dp(20), dp(20), Gravity.TOP | Gravity.END));
            }
            addCell(cell);
        }
        // For example, with a limit of 5 and 5 images there is no add cell; view-only mode never
        // shows one.
        if (!viewOnly && pics.size() < limitCount) {
            TextView add = new TextView(getContext());
            add.setText(uploading ? "…" : "+");
            add.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
            add.setGravity(Gravity.CENTER);
            add.setTextColor(Color.parseColor("#999999"));
            add.setBackgroundColor(Color.parseColor("#F5F5F5"));
            add.setLayoutParams(new FrameLayout.LayoutParams(size, size));
            add.setOnClickListener(v -> pick());
            addCell(add);
        }
    }

    private void addCell(View cell) {
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
        lp.setMargins(dp(4), dp(4), dp(4), dp(4));
        grid.addView(cell, lp);
    }

    private void pick() {
        if (uploading) {
            return;
        }
        // If selectImage returns true, the observer takes over the pick and the lambda uploads any
        // non-null uri it receives; if it returns false, the system picker is opened instead.
        if (imgOnlyLifeObs != null && imgOnlyLifeObs.selectImage(uri -> {
            if (uri != null) {
                upload(uri);
            }
        })) {
            return;
        }
        // Without an Activity context the picker cannot be started, so the tap does nothing.
        if (getContext() instanceof Activity) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            try {
                ((Activity) getContext()).startActivityForResult(intent, requestCode);
            } catch (Exception e) {
                // If no app can handle the request, the error is logged and the tap does nothing.
                e.printStackTrace();
            }
        }
    }

    private void upload(final Uri uri) {
        final String base64;
        // The whole file is read into memory before encoding; if the stream is null or reading
        // fails, no upload starts.
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // NO_WRAP keeps the Base64 text on one line, with no line breaks.
            base64 = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Set before the thread starts, so pick ignores further taps until onUploaded runs.
        uploading = true;
        rebuild();
        new Thread(() -> {
            Map<String, String> params = new HashMap<>();
            params.put("baseStr", base64);
            params.put("sufix", ".jpg");
            final HttpResponse<FundsData.FundsSourceUpload> response =
                    HttpClient.requestWithParams("/user/funds/source/upload", params, FundsData.FundsSourceUpload.class);
            // The request runs off the main thread; its result, even a null one, is handed to
            // onUploaded on the main thread.
            mainHandler.post(() -> onUploaded(response));
        }).start();
    }

    private void onUploaded(HttpResponse<FundsData.FundsSourceUpload> response) {
        // Cleared whatever the outcome, so the add cell shows "+" again after a failed upload too.
        uploading = false;
        if (response != null && response.isSuccess() && response.getData() != null) {
            FundsData.PicList pic = new FundsData.PicList();
            pic.setId(response.getData().getId());
            pic.setPath(response.getData().getPath());
            pics.add(pic);
            // Loops over a copy, so a callback that registers another one does not disturb the
            // loop.
            for (Handler.Callback callback : new ArrayList<>(uploadSucCallbacks)) {
                Message msg = Message.obtain();
                msg.obj = pic.getPath();
                callback.handleMessage(msg);
            }
        }
        // Redraws with the new image, or after a failure just restores the add cell.
        rebuild();
    }
}
