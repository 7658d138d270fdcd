/*
 * Binds the act_language_set layout to typed references for its twelve required child views, among
 * them a ListView, two AppCompatImageView checks, and two LinearLayout rows with their texts.
 * inflate builds the view tree and passes its root to bind, which resolves each id under that
 * root. bind builds the holder only when every view is found; otherwise it throws an exception
 * naming the missing id. The root LinearLayout is returned by getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.rynat.xtrend.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LanguageSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView appLanguageDes;
    @NonNull
    public final TextView appLanguageTitle;
    @NonNull
    public final AppCompatImageView checkApp;
    @NonNull
    public final AppCompatImageView checkSystem;
    /**
     * Typed as plain View, so any view class placed at R.id.divider satisfies the lookup in bind.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ListView listView;
    @NonNull
    public final LinearLayout tapToTranslateAppLayout;
    @NonNull
    public final TextView tapToTranslateAppText;
    @NonNull
    public final TextView tapToTranslateDes;
    @NonNull
    public final LinearLayout tapToTranslateSystemLayout;
    @NonNull
    public final TextView tapToTranslateSystemText;
    @NonNull
    public final TextView tapToTranslateTitle;

    /**
     * Private and filled only from bind. The six TextView and two AppCompatImageView parameters
     * each share a type, so swapping two of them compiles but binds the wrong view.
     */
    private LanguageSetBinding(@NonNull LinearLayout root, @NonNull TextView appLanguageDes,
            @NonNull TextView appLanguageTitle, @NonNull AppCompatImageView checkApp,
            @NonNull AppCompatImageView checkSystem, @NonNull View divider,
            @NonNull ListView listView, @NonNull LinearLayout tapToTranslateAppLayout,
            @NonNull TextView tapToTranslateAppText, @NonNull TextView tapToTranslateDes,
            @NonNull LinearLayout tapToTranslateSystemLayout,
            @NonNull TextView tapToTranslateSystemText, @NonNull TextView tapToTranslateTitle) {
        this.root = root;
        this.appLanguageDes = appLanguageDes;
        this.appLanguageTitle = appLanguageTitle;
        this.checkApp = checkApp;
        this.checkSystem = checkSystem;
        this.divider = divider;
        this.listView = listView;
        this.tapToTranslateAppLayout = tapToTranslateAppLayout;
        this.tapToTranslateAppText = tapToTranslateAppText;
        this.tapToTranslateDes = tapToTranslateDes;
        this.tapToTranslateSystemLayout = tapToTranslateSystemLayout;
        this.tapToTranslateSystemText = tapToTranslateSystemText;
        this.tapToTranslateTitle = tapToTranslateTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Convenience form with no parent: the root gets no container layout parameters and is left
     * unattached for the caller.
     */
    @NonNull
    public static LanguageSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguageSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable() ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent only to get fitting layout parameters, then attaches by hand
        // when asked. attachToParent set to true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.act_language_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguageSetBinding bind(@NonNull View rootView) {
        // Set before every lookup so the failure path after the labeled block can name the id
        // whose view came back null.
        int id;
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) break missingId;

            id = R.id.iv_check_app;
            AppCompatImageView checkApp = ViewBindings.findChildViewById(rootView, id);
            if (checkApp == null) break missingId;

            id = R.id.iv_check_system;
            AppCompatImageView checkSystem = ViewBindings.findChildViewById(rootView, id);
            if (checkSystem == null) break missingId;

            id = R.id.ll_tap_to_translate_app;
            LinearLayout tapToTranslateAppLayout = ViewBindings.findChildViewById(rootView, id);
            if (tapToTranslateAppLayout == null) break missingId;

            id = R.id.ll_tap_to_translate_system;
            LinearLayout tapToTranslateSystemLayout = ViewBindings.findChildViewById(rootView, id);
            if (tapToTranslateSystemLayout == null) break missingId;

            // The ListView sits under the id lv, and the ids iv_check_app and iv_check_system feed
            // checkApp and checkSystem.
            id = R.id.lv;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) break missingId;

            id = R.id.tv_app_language_des;
            TextView appLanguageDes = ViewBindings.findChildViewById(rootView, id);
            if (appLanguageDes == null) break missingId;

            id = R.id.tv_app_language_title;
            TextView appLanguageTitle = ViewBindings.findChildViewById(rootView, id);
            if (appLanguageTitle == null) break missingId;

            id = R.id.tv_tap_to_translate_app;
            TextView tapToTranslateAppText = ViewBindings.findChildViewById(rootView, id);
            if (tapToTranslateAppText == null) break missingId;

            id = R.id.tv_tap_to_translate_des;
            TextView tapToTranslateDes = ViewBindings.findChildViewById(rootView, id);
            if (tapToTranslateDes == null) break missingId;

            id = R.id.tv_tap_to_translate_system;
            TextView tapToTranslateSystemText = ViewBindings.findChildViewById(rootView, id);
            if (tapToTranslateSystemText == null) break missingId;

            id = R.id.tv_tap_to_translate_title;
            TextView tapToTranslateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tapToTranslateTitle == null) break missingId;

            // Arguments follow the constructor's order, not the lookup order above. The cast
            // requires the layout's top element to be a LinearLayout.
            return new LanguageSetBinding((LinearLayout) rootView, appLanguageDes, appLanguageTitle,
                checkApp, checkSystem, divider, listView, tapToTranslateAppLayout,
                tapToTranslateAppText, tapToTranslateDes, tapToTranslateSystemLayout,
                tapToTranslateSystemText, tapToTranslateTitle);
        }
        // Reached only when a lookup broke out. For example, a missing tv_tap_to_translate_des
        // gives a message ending in :id/tv_tap_to_translate_des, and the ids after it are not
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
