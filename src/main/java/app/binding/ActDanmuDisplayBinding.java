/*
 * Wraps the root LinearLayout of the act_danmu_display layout, which has no child views looked up
 * by ID; inflate builds the view tree and passes its root to bind, and getRoot returns the same
 * object that bind stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.rynat.xtrend.R;

public final class ActDanmuDisplayBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    private ActDanmuDisplayBinding(
        @NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ActDanmuDisplayBinding bind(@NonNull View view) {
        // With no child IDs to check, this is the only validation in bind: a null view fails here
        // with the message rootView, and a view that is not a LinearLayout fails at the cast below
        // with ClassCastException.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ActDanmuDisplayBinding((LinearLayout) view);
    }

    @NonNull
    public static ActDanmuDisplayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActDanmuDisplayBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.act_danmu_display, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
