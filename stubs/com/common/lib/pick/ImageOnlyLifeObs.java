/*
 * Stand-in for com.common.lib.pick.ImageOnlyLifeObs, from the maker's private library module com.common.lib
 * (no artifact): a lifecycle observer that, once its owner is created, registers a photo picker limited to
 * images (ActivityResultContracts.PickVisualMedia, ImageOnly) in the given registry; selectImage opens it and
 * hands the chosen image's Uri (null when nothing was chosen) to the callback.
 */
package com.common.lib.pick;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicInteger;

public class ImageOnlyLifeObs implements DefaultLifecycleObserver {

    /** Receives the picked image. */
    public interface Callback {
        void onImagePicked(@Nullable Uri uri);
    }

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final ActivityResultRegistry registry;
    private final String key = "com.common.lib.pick.ImageOnlyLifeObs#" + NEXT_KEY.getAndIncrement();
    private ActivityResultLauncher<PickVisualMediaRequest> launcher;
    private Callback callback;

    public ImageOnlyLifeObs(@Nullable ActivityResultRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        if (registry == null) {
            return;
        }
        launcher = registry.register(key, owner, new ActivityResultContracts.PickVisualMedia(), uri -> {
            Callback target = callback;
            callback = null;
            if (target != null) {
                target.onImagePicked(uri);
            }
        });
    }

    /** Opens the picker; false when it could not be opened (no registry, or the owner is not created yet). */
    public boolean selectImage(Callback callback) {
        if (launcher == null) {
            return false;
        }
        this.callback = callback;
        launcher.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
        return true;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (launcher != null) {
            launcher.unregister();
            launcher = null;
        }
        callback = null;
    }
}
