/*
 * A reusable card that shows a picked photo after compressing it to a cached JPEG and uploading
 * it. setState makes exactly one of the image, empty, uploading and failed views visible. The host
 * forwards its activity results here. Picker results under requestCode either start a preview
 * under requestCode + 100 or upload directly, and an accepted preview uploads the stored path. The
 * uploaded image URL is kept in imageUrl, read by getUrl and can be preset with setImageUrl. The
 * static helpers downsample, rotate from EXIF orientation and write the JPEG that upload sends.
 */
package com.brilaria.eight.moudle.me.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.media.imagepicker.ImagePicker;
import com.netease.nim.uikit.common.media.picker.activity.PickerAlbumPreviewActivity;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.netease.nim.uikit.common.media.picker.model.PickerContract;
import com.netease.nim.uikit.common.media.picker.util.BitmapUtil;
import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.common.util.media.BitmapDecoder;
import com.netease.nim.uikit.common.util.media.ImageUtil;
import com.netease.nim.uikit.common.util.media.SampleSizeUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rynat.xtrend.R;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.net.okhttp.OkHttpProvider;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.tools.EventTracker;

import java.io.BufferedOutputStream;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.account.profile.PicInfo;

public class UploadImageCard implements View.OnClickListener {
    private View rootView;
    public static final int STATE_EMPTY = 0;
    public static final int STATE_UPLOADING = 1;
    public static final int STATE_UPLOADED = 2;
    public static final int STATE_FAILED = 3;
    private ImageView imageView;
    private View uploadButton;
    private TextView uploadText;
    private View emptyView;
    private View uploadingView;
    private View failedView;
    private TextView failedText;
    /**
     * Set by setState: true only in STATE_UPLOADED, false in the uploading and failed states, and
     * left unchanged by STATE_EMPTY.
     */
    private boolean uploaded;
    /**
     * Sent unchanged as the "type" field of each upload request.
     */
    private int uploadType;
    private String imageUrl;

    /**
     * When false, taps on the image, the upload button and the retry text are ignored.
     */
    private boolean clickable = true;
    public String trackKey;

    public static UploadImageCard create(ViewGroup parent, int uploadType) {
        UploadImageCard upc = new UploadImageCard();
        upc.initViews(parent, uploadType);
        return upc;
    }

    /**
     * A value outside the four STATE constants falls through to default and changes nothing.
     */
    private void setState(int st) {
        switch (st) {
            case STATE_EMPTY:
                imageView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                uploadingView.setVisibility(View.GONE);
                failedView.setVisibility(View.GONE);
                break;
            case STATE_UPLOADING:
                this.uploaded = false;
                imageView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                uploadingView.setVisibility(View.VISIBLE);
                failedView.setVisibility(View.GONE);
                break;
            case STATE_FAILED:
                this.uploaded = false;
                imageView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                uploadingView.setVisibility(View.GONE);
                failedView.setVisibility(View.VISIBLE);
                break;
            case STATE_UPLOADED:
                this.uploaded = true;
                imageView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                uploadingView.setVisibility(View.GONE);
                failedView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void initViews(ViewGroup parent, int uploadType) {
        // Inflating with a non-null parent attaches the layout to it and returns the parent, so
        // rootView is the parent ViewGroup itself and hide and show toggle the whole container.
        rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_upload_img, parent);
        this.uploadType = uploadType;
        imageView = (ImageView) rootView.findViewById(R.id.iv);
        uploadButton = rootView.findViewById(R.id.btn_upload);
        uploadText = (TextView) rootView.findViewById(R.id.tv_upload);
        emptyView = rootView.findViewById(R.id.view_upload);
        uploadingView = rootView.findViewById(R.id.view_uploading);
        failedView = rootView.findViewById(R.id.view_upload_fail);
        // The retry text is looked up inside the failed view, not from the root.
        failedText = failedView.findViewById(R.id.tv_upload_fail);
        imageView.setOnClickListener(this);
        uploadButton.setOnClickListener(this);
        failedText.setOnClickListener(this);
    }


    /**
     * Returns null when the suffix check fails, when the cache file cannot be created or when
     * compression fails; otherwise it returns a new IMG_*.jpg file in the image picker's crop
     * cache folder.
     */
    public static File compressToCache(Context context, File file, String suffix) {
        String srcPath = file.getPath();
        if (!ImageUtil.isInvalidPictureFile(suffix)) {
            AbsNimLog.i("UploadComponent", "is invalid picture file");
            return null;
        }
        String outputPath = ImageUtil.getTempFilePath(FileUtil.getExtensionName(srcPath));

        File outputFile = AttachmentStore.createFile(ImagePicker.getInstance().getCropCacheFolder(context), "IMG_",
                ".jpg");
        if (outputFile == null) {
            return null;
        }

        // Asks for about 1080 × 1080 = 1,166,400 pixels at JPEG quality 60.
        Boolean isConvertSuccess = compressBitmap(context, file, outputFile, 1080,
                Bitmap.CompressFormat.JPEG, 60);

        if (!isConvertSuccess) {
            return null;
        }

        return outputFile;
    }


    /**
     * Returns true only after the bitmap has been written to outputFile. Any exception or
     * OutOfMemoryError along the way is printed and reported as false, and a bitmap that fails to
     * decode also gives false.
     */
    public static Boolean compressBitmap(Context context, File srcFile, File outputFile, int standardSize, Bitmap.CompressFormat format, int quality) {
        Bitmap bitmap;
        Boolean isConvertSuccess = false;

        try {
            // The sample size is derived from the target pixel count standardSize squared, so a
            // larger source is decoded at a reduced size before any rotation.
            int sampleSize = SampleSizeUtil.calculateSampleSize(srcFile.getAbsolutePath(), standardSize * standardSize);
            bitmap = BitmapDecoder.decodeSampled(srcFile.getPath(), sampleSize);

            if (bitmap == null) {
                return isConvertSuccess;
            }

            String Imagetype = BitmapUtil.getImageType(srcFile.getAbsolutePath());
            float angle = 0;
            // EXIF orientation is read only when the type is unknown or not PNG; a PNG keeps angle
            // 0 and is never rotated.
            if (TextUtils.isEmpty(Imagetype) || !Imagetype.equals("image/png")) {
                ExifInterface exif = new ExifInterface(srcFile.getAbsolutePath());
                // 读取图片中相机方向信息
                int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);

                angle = ImageUtil.getImageRotate(ori);
            }

            Bitmap fixedBmp = bitmap;
            // When the rotated copy cannot be allocated, the unrotated bitmap is written instead
            // and the call still returns true.
            if (angle != 0) {
                try {
                    Matrix matrix = new Matrix();
                    if (angle != 0f) {
                        matrix.postRotate(angle);
                    }
                    fixedBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                } catch (OutOfMemoryError e) {
                    Uri uri = Uri.fromFile(outputFile);
                    BufferedOutputStream stream = new BufferedOutputStream(context.getContentResolver().openOutputStream(uri));
                    try {
                        bitmap.compress(format, quality, stream);
                        stream.flush();
                    } finally {
                        stream.close();
                    }
                    isConvertSuccess = true;

                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    return isConvertSuccess;
                }
            }


            // The file URI is opened through the content resolver; the finally block closes the
            // stream even if compress throws.
            Uri uri = Uri.fromFile(outputFile);
            BufferedOutputStream stream = new BufferedOutputStream(context.getContentResolver().openOutputStream(uri));

            try {
                fixedBmp.compress(format, quality, stream);
                stream.flush();
            } finally {
                stream.close();
            }
            isConvertSuccess = true;

            // Without rotation fixedBmp is the same object as bitmap, so the second isRecycled
            // check finds it already recycled and skips it.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }


            if (!fixedBmp.isRecycled()) {
                fixedBmp.recycle();
            }


        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        return isConvertSuccess;
    }

    private void onImageTapped() {
    }


    /**
     * The same list is passed as both arguments of the preview intent. The context must be an
     * Activity, because the result has to come back through startActivityForResult.
     */
    public static void launchPreview(Context context, int requestCode, List<PhotoInfo> urls) {
        Intent intent = PickerContract.makePreviewDataIntent(urls, urls);
        intent.setClass(context, PickerAlbumPreviewActivity.class);
        // show image viewer
        ((Activity) context).startActivityForResult(intent, requestCode);

    }

    /**
     * Returns null when compression fails, and upload then does nothing.
     */
    public static String compressAndGetPath(Context context, String filePath) {
        File file = new File(filePath);
        File outputFile = UploadImageCard.compressToCache(context, file,
                FileUtil.getExtensionName(file.getAbsolutePath()));

        if (outputFile == null) {
            return null;
        }

        return outputFile.getAbsolutePath();
    }

    /**
     * Holds the picked file between the picker result and the preview result, which uploads it.
     */
    private String filePath;
    private OnSelectionListener callback;

    /**
     * A null path returns without a state change. Otherwise the card shows uploading and sends the
     * type, the shared request parameters and the file to the upload endpoint.
     */
    private void upload(String filePath) {
        if (filePath == null) {
            return;
        }

        setState(UploadImageCard.STATE_UPLOADING);
        Map<String, String> params = new LinkedHashMap<>();

        params.put("type", String.valueOf(uploadType));

        params = ApiErrorHandler
                .buildRequestParams(rootView.getContext(), params);

        Map<String, Object> rqMaps = new LinkedHashMap<String, Object>();
        rqMaps.putAll(params);

        File file = new File(filePath);
        rqMaps.put("file", file);

        OkHttpProvider.uploadFile(
                "/user/profile/upload",
                rqMaps,
                file.getName(), new JsonCallback<CommonResponse<PicInfo>>
                        (PicInfo.class) {
                    @Override
                    public void onFailure(String code, String printCode) {
                        ApiErrorHandler.redirectToLogin(UploadImageCard.this.rootView.getContext(), code);

                        // On failure the card returns to showing the earlier image if one was
                        // already set, and shows the failed view only when there is none.
                        if (StringUtil.isEmpty(imageUrl)) {
                            setState(UploadImageCard.STATE_FAILED);
                        } else {
                            setState(UploadImageCard.STATE_UPLOADED);
                        }

                    }

                    @Override
                    public void onSuccess(CommonResponse<PicInfo> result) {
                        setState(UploadImageCard.STATE_UPLOADED);

                        // The new URL replaces any earlier one before the image is displayed and
                        // the selection callback fires.
                        imageUrl = result.getData().getPic();

                        ImageLoader.getInstance().displayImage(imageUrl, imageView);

                        if (UploadImageCard.this.callback != null) {
                            callback.onSelected();
                        }
                    }
                }
        );
    }


    /**
     * Null until an upload succeeds or setImageUrl is given a non-empty URL.
     */
    public String getUrl() {
        return imageUrl;
    }

    public TextView getUploadText() {
        return uploadText;
    }

    public void hide() {
        rootView.setVisibility(View.GONE);
    }

    int requestCode;

    /**
     * Only RESULT_OK is handled. With requestCode 257, a result for 257 carrying photos stores the
     * first path and opens a preview under 357. A result with no photos but a "file_path" extra
     * uploads that file at once. A later OK result for 357 compresses and uploads the stored path.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            List<PhotoInfo> photos = PickerContract.getPhotos(data);
            String filePath = data.getStringExtra("file_path");
            if (photos != null && photos.size() > 0) {
                this.filePath = photos.get(0).getAbsolutePath();
                launchPreview(rootView.getContext(), this.requestCode + 100, photos);
            } else if (!StringUtil.isEmpty(filePath)) {
                this.filePath = filePath;
                upload(compressAndGetPath(rootView.getContext(), this.filePath));
            }

        } else if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode + 100) {
            upload(compressAndGetPath(rootView.getContext(), this.filePath));
        }
    }

    @Override
    public void onClick(View view) {
        if (!clickable) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_upload:
            case R.id.iv:
            case R.id.tv_upload_fail:
                // The event is logged with trackKey as its label for any of the three views.
                EventTracker.logPairedEvent(view.getContext(), "complete_profile", trackKey);
                onImageTapped();
                break;
        }
    }

    public void setCallback(OnSelectionListener callback) {
        this.callback = callback;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * An empty URL is ignored, leaving the card in its current state; otherwise the card shows the
     * image as uploaded without sending anything.
     */
    public void setImageUrl(String url) {
        if (StringUtil.isEmpty(url)) {
            return;
        }
        this.imageUrl = url;
        setState(UploadImageCard.STATE_UPLOADED);
        ImageLoader.getInstance().displayImage(url, imageView);
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setUploadText(String text) {
        uploadText.setText(text);
    }

    public void show() {
        rootView.setVisibility(View.VISIBLE);
    }

}
