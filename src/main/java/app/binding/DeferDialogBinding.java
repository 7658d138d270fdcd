/*
 * Gives typed access to the app_dialog_set_defer layout: two AppButton actions, a switch, a back
 * image, two labels and the deferredView group. Either inflate overload produces the tree. bind
 * then looks up all seven children in a fixed order and builds the object only when every lookup
 * succeeds; otherwise it throws and names the first missing id. The instance holds only final
 * references, so it stays tied to the one tree it was bound to, and a second inflate gives a
 * separate binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class DeferDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppButton btnNeg;

    @NonNull
    public final AppButton btnPos;

    @NonNull
    public final LinearLayout deferredView;

    @NonNull
    public final ImageView gobackView;

    @NonNull
    public final Switch imgDeferredSwitch;

    @NonNull
    public final TextView tvDeferTip;

    @NonNull
    public final TextView tvOvernight;

    private DeferDialogBinding(@NonNull LinearLayout rootView, @NonNull AppButton btnNeg,
            @NonNull AppButton btnPos, @NonNull LinearLayout deferredView,
            @NonNull ImageView gobackView, @NonNull Switch imgDeferredSwitch,
            @NonNull TextView tvDeferTip, @NonNull TextView tvOvernight) {
        this.rootView = rootView;
        this.btnNeg = btnNeg;
        this.btnPos = btnPos;
        this.deferredView = deferredView;
        this.gobackView = gobackView;
        this.imgDeferredSwitch = imgDeferredSwitch;
        this.tvDeferTip = tvDeferTip;
        this.tvOvernight = tvOvernight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeferDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeferDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the root detached even when parent is given, so the parent
        // only contributes layout params. The explicit addView below does the attach when it is
        // asked for.
        final @NonNull View view = inflater.inflate(R.layout.app_dialog_set_defer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DeferDialogBinding bind(@NonNull View view) {
        // id is declared outside the labeled block because the error path after it must read which
        // lookup failed.
        int id;
        missingId: {
            id = R.id.btnNeg;
            AppButton btnNeg = ViewBindings.findChildViewById(view, id);
            if (btnNeg == null) {
                break missingId;
            }

            id = R.id.btnPos;
            AppButton btnPos = ViewBindings.findChildViewById(view, id);
            if (btnPos == null) {
                break missingId;
            }

            id = R.id.deferredView;
            LinearLayout deferredView = ViewBindings.findChildViewById(view, id);
            if (deferredView == null) {
                break missingId;
            }

            id = R.id.gobackView;
            ImageView gobackView = ViewBindings.findChildViewById(view, id);
            if (gobackView == null) {
                break missingId;
            }

            id = R.id.imgDeferredSwitch;
            // The generic lookup casts to the declared type on assignment. A view with this id
            // that is not a Switch fails with ClassCastException rather than falling into the
            // missing-view path.
            Switch imgDeferredSwitch = ViewBindings.findChildViewById(view, id);
            if (imgDeferredSwitch == null) {
                break missingId;
            }

            id = R.id.tv_defer_tip;
            TextView tvDeferTip = ViewBindings.findChildViewById(view, id);
            if (tvDeferTip == null) {
                break missingId;
            }

            id = R.id.tv_overnight;
            TextView tvOvernight = ViewBindings.findChildViewById(view, id);
            if (tvOvernight == null) {
                break missingId;
            }

            return new DeferDialogBinding((LinearLayout) view, btnNeg, btnPos, deferredView,
                    gobackView, imgDeferredSwitch, tvDeferTip, tvOvernight);
        }
        // Reached only through a break. For example, if btnNeg and btnPos exist but deferredView
        // does not, id still holds R.id.deferredView, and getResourceName yields a name ending in
        // id/deferredView for the message.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
