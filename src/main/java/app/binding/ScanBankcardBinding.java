/*
 * Binds the act_scan_bankcard layout, a RelativeLayout root with nine required children: a Button,
 * two ImageViews, three LinearLayouts, a RelativeLayout, a SurfaceView and an AppTextView.
 * Inflation passes the root to bind, which looks the children up in a fixed order and throws for
 * the first one missing. Only a full set reaches the private constructor, so every field of a
 * built binding is non-null and final.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class ScanBankcardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final Button requestPermissionButton;

    /**
     * backImage and backLayout come from img_back and line_back. flashSwitchImage,
     * flashSwitchLayout and flashSwitchText come from img_flash_switch, line_flash_switch and
     * tv_flash_switch. bind checks only the ids and classes, not how these views nest.
     */
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView flashSwitchImage;

    @NonNull
    public final LinearLayout backLayout;

    @NonNull
    public final LinearLayout flashSwitchLayout;

    @NonNull
    public final LinearLayout noPermissionLayout;

    /**
     * surfaceContainer, from rel_surface, and surfaceView, from surfaceView, are stored
     * separately; bind looks up the container first.
     */
    @NonNull
    public final RelativeLayout surfaceContainer;

    @NonNull
    public final SurfaceView surfaceView;

    /**
     * flashSwitchText is typed as AppTextView, so tv_flash_switch must be that class or bind
     * throws ClassCastException.
     */
    @NonNull
    public final AppTextView flashSwitchText;

    /**
     * Parameter order matches bind's lookup order; the constructor only stores the references.
     */
    private ScanBankcardBinding(@NonNull RelativeLayout root, @NonNull Button requestPermissionButton,
            @NonNull ImageView backImage, @NonNull ImageView flashSwitchImage,
            @NonNull LinearLayout backLayout, @NonNull LinearLayout flashSwitchLayout,
            @NonNull LinearLayout noPermissionLayout, @NonNull RelativeLayout surfaceContainer,
            @NonNull SurfaceView surfaceView, @NonNull AppTextView flashSwitchText) {
        this.root = root;
        this.requestPermissionButton = requestPermissionButton;
        this.backImage = backImage;
        this.flashSwitchImage = flashSwitchImage;
        this.backLayout = backLayout;
        this.flashSwitchLayout = flashSwitchLayout;
        this.noPermissionLayout = noPermissionLayout;
        this.surfaceContainer = surfaceContainer;
        this.surfaceView = surfaceView;
        this.flashSwitchText = flashSwitchText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ScanBankcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static ScanBankcardBinding inflateAndAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root. attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.act_scan_bankcard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScanBankcardBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the throw at the end can name whichever view was missing
        // first.
        int id;
        id = R.id.btn_request_permission;
        // Lookups go in this order: btn_request_permission, img_back, img_flash_switch, line_back,
        // line_flash_switch, line_no_permission, rel_surface, surfaceView, tv_flash_switch.
        Button requestPermissionButton = ViewBindings.findChildViewById(rootView, id);
        if (requestPermissionButton != null) {
            id = R.id.img_back;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage != null) {
                id = R.id.img_flash_switch;
                ImageView flashSwitchImage = ViewBindings.findChildViewById(rootView, id);
                if (flashSwitchImage != null) {
                    id = R.id.line_back;
                    LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
                    if (backLayout != null) {
                        id = R.id.line_flash_switch;
                        LinearLayout flashSwitchLayout = ViewBindings.findChildViewById(rootView, id);
                        if (flashSwitchLayout != null) {
                            id = R.id.line_no_permission;
                            LinearLayout noPermissionLayout = ViewBindings.findChildViewById(rootView, id);
                            if (noPermissionLayout != null) {
                                id = R.id.rel_surface;
                                RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
                                if (surfaceContainer != null) {
                                    id = R.id.surfaceView;
                                    // The SurfaceView is found like any other child; bind does not
                                    // touch its surface or holder.
                                    SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
                                    if (surfaceView != null) {
                                        id = R.id.tv_flash_switch;
                                        AppTextView flashSwitchText = ViewBindings.findChildViewById(rootView, id);
                                        if (flashSwitchText != null) {
                                            // The root cast throws ClassCastException if the
                                            // layout's top view is not a RelativeLayout.
                                            return new ScanBankcardBinding((RelativeLayout) rootView,
                                                    requestPermissionButton, backImage, flashSwitchImage, backLayout,
                                                    flashSwitchLayout, noPermissionLayout, surfaceContainer,
                                                    surfaceView, flashSwitchText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if all views through line_back exist but line_flash_switch does not, id holds
        // line_flash_switch and the exception message names it. The last four lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
