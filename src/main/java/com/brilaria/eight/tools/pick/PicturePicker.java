/*
 * Wraps AndroidX Activity Result launchers for the system photo picker and an image crop screen. A
 * register method must run first. Each register method replaces the single pickLauncher, so the
 * latest registration decides what a later launchGallery or launchCamera call opens and which
 * callback receives the result; a launch before any registration does nothing.
 * registerCropLauncher chains two steps: it turns the picked URI into a file path, loads that file
 * into the shared ImagePicker as the one selected image with cropping on, starts the crop screen,
 * and passes the returned file_path to the OnPathPickedListener.
 */
package com.brilaria.eight.tools.pick;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import app.util.DebugLog;

import com.netease.nim.uikit.common.media.imagepicker.ImagePicker;
import com.netease.nim.uikit.common.media.imagepicker.model.GLImage;
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.ui.ImageCropActivity;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.moudle.me.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class PicturePicker {
    private static final String TAG = "a";

    /**
     * Held only for getContext; registering and launching use the activity or fragment passed in.
     */
    private Context context;
    /**
     * The input type PickVisualMediaRequest is shared by the single-pick and multi-pick contracts,
     * so every register method can store its launcher in this one field.
     */
    private ActivityResultLauncher<PickVisualMediaRequest> pickLauncher; // 用于处理选择器的启动
    private ActivityResultLauncher<Intent> cropLauncher; // 用于处理截图的启动


    /**
     * Created lazily by addListener, so getListeners returns null until the first non-null
     * listener is added.
     */
    private List<OnUriPickedListener> listeners; // 用于存储多个回调接口

    /**
     * build copies only the context. The listener field here is never passed to the picker.
     */
    public static class PicturePickerBuilder {
        private Context context;
        private OnUriPickedListener listener;

        // 设置上下文
        public PicturePickerBuilder withContext(Context context) {
            this.context = context;
            return this;
        }

        public Context getContext() {
            return context;
        }

        /**
         * The context is copied only when non-null, so building without withContext leaves the
         * picker's context null.
         */
        public PicturePicker build() {
            PicturePicker picker = new PicturePicker();
            if (context != null) {
                picker.setContext(context);
            }
            return picker;
        }

    }

    // 添加监听器
    public void addListener(OnUriPickedListener listener) {
        // Null listeners are ignored; adding the same listener twice stores it twice.
        if (listener != null) {
            if (listeners == null) {
                listeners = new ArrayList<>();
            }
            listeners.add(listener);
        }
    }

    public Context getContext() {
        return context;
    }

    public List<OnUriPickedListener> getListeners() {
        return listeners;
    }

    public interface OnUriPickedListener {
        void onUriPicked(Uri uri);

        void onUrisPicked(List<Uri> uris);
    }

    /**
     * Opens the picker for both images and videos; if no launcher has been registered, the call is
     * silently ignored.
     */
    public void launchCamera() {
        if (pickLauncher != null) {
            pickLauncher.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE).build());
        }
    }

    // 调用相册
    public void launchGallery() {
        if (pickLauncher != null) {
            pickLauncher.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(new ActivityResultContracts.PickVisualMedia.SingleMimeType("image/*")).build());
        }
    }

    /**
     * AndroidX requires registerForActivityResult to be called before the activity is started, so
     * this call belongs in setup such as onCreate. A null activity leaves any earlier launcher in
     * place.
     */
    public void registerPickLauncher(BaseActivity activity, ActivityResultCallback<Uri> callback) {
        if (activity != null) {
            this.pickLauncher = activity.registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), callback);
        }
    }

    public interface OnPathPickedListener {
        void onPathPicked(String path);
    }

    // 注册crop启动器
    public void registerCropLauncher(BaseActivity activity, OnPathPickedListener listener) {
        // The crop launcher is registered first because the pick callback below launches it. Both
        // registrations happen in this call, so the register-before-start rule applies to both.
        if (activity != null) {
            this.cropLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            // A cancelled crop, a missing result Intent or a missing file_path
                            // extra each end without calling the listener.
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                Intent data = result.getData();
                                DebugLog.error(TAG, "path 2  =" + data);
                                //获取裁剪后的图片路径
                                if (data != null) {
                                    String filePath = data.getStringExtra("file_path");
                                    DebugLog.error(TAG, "path 3  =" + filePath);
                                    if (filePath != null) {
                                        if (listener != null) {
                                            listener.onPathPicked(filePath);
                                        }
                                    }
                                }
                            }
                        }
                    });

            // This replaces any launcher set by another register method, so launchGallery and
            // launchCamera now feed the crop flow.
            this.pickLauncher = activity.registerForActivityResult(new ActivityResultContracts.PickVisualMedia(),
                    new ActivityResultCallback<Uri>() {
                        @Override
                        public void onActivityResult(Uri uri) {
                            // A null URI means the user closed the picker without choosing
                            // anything; that case, like a missing crop launcher, shows a toast
                            // instead.
                            if (uri != null && cropLauncher != null) {
                                DebugLog.debug(TAG, "pickMediaUtil Selected URI: " + uri);
                                // The crop flow works from a file path rather than from the URI.
                                String path1 = FileUtils.getPathFromUri(activity, uri);
                                DebugLog.error(TAG, "path1 =" + path1);
                                // The shared ImagePicker and its option are reset before the item
                                // is added, so selections or settings from an earlier use cannot
                                // carry into this crop. The new settings are single mode, at most
                                // one image, cropping on and the camera hidden.
                                ImagePicker imagePicker = ImagePicker.getInstance();
                                imagePicker.clear();
                                ImagePickerOption pickerOption = DefaultImagePickerOption.getInstance()
                                        .setCrop(true);
                                pickerOption.setPickType(ImagePickerOption.PickType.Image)
                                        .setMultiMode(false)
                                        .setSelectMax(1)
                                        .setShowCamera(false);
                                imagePicker.setOption(pickerOption);
                                imagePicker.clearSelectedImages();
                                // The picked file is recorded as one image stamped with the
                                // current time and an image/jpeg MIME type, whatever its real
                                // format.
                                GLImage item = GLImage.Builder.newBuilder().setAddTime(TimeUtil.getNow_millisecond())
                                        .setPath(path1).setMimeType("image/jpeg").build();
                                imagePicker.clearSelectedImages();
                                imagePicker.addSelectedImageItem(item, true);
                                // The intent carries no extras; the only image data prepared for
                                // the crop screen is what was placed on the ImagePicker instance
                                // above.
                                Intent intent = new Intent(activity, ImageCropActivity.class);
                                cropLauncher.launch(intent);
                            } else {
                                activity.showToastText("No media selected");
                            }
                        }
                    });
        }
    }


    /**
     * Registers the multi-select contract, whose callback receives a List of up to maxCount URIs.
     * AndroidX rejects a maxCount below 2 when the contract is built.
     */
    public void registerMultiPickLauncher(BaseActivity activity, int maxCount, ActivityResultCallback<List<Uri>> callback) {
        if (activity != null) {
            this.pickLauncher = activity.registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(maxCount), callback);
        }
    }

    /**
     * Fragment version of registerPickLauncher; the fragment must also register before it is
     * started.
     */
    public void registerPickLauncherForFragment(Fragment fragment, ActivityResultCallback<Uri> callback) {
        if (fragment != null) {
            this.pickLauncher = fragment.registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), callback);
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
