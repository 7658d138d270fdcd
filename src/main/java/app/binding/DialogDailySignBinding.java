/*
 * Binds the dialog_daily_sign layout to a holder for its LinearLayout root and four required
 * children: an AppButton, an ImageView, a RecyclerView and an AppTextView. Both inflate overloads
 * create the view tree and pass it to bind. Bind finds the children in sequence and constructs the
 * holder only when all four are present. Otherwise it throws a NullPointerException carrying the
 * resource name of the id that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class DialogDailySignBinding implements ViewBinding {
    @NonNull
    public final AppButton btnSign;

    @NonNull
    public final ImageView ivClose;

    /**
     * This field is filled from the id rv, not from an id matching the field name.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppTextView tvDesc;

    private DialogDailySignBinding(@NonNull LinearLayout root, @NonNull AppButton btnSign,
            @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView,
            @NonNull AppTextView tvDesc) {
        this.root = root;
        this.btnSign = btnSign;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvDesc = tvDesc;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogDailySignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDailySignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root only with attachToRoot false, and bind casts that
        // root. A true attachToParent therefore needs a non-null parent for the manual addView.
        View root = inflater.inflate(R.layout.dialog_daily_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDailySignBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one is reported.
        int id;
        // id is set before each search and left unchanged by the break. For example, if btn_sign
        // and iv_close exist but rv does not, id is R.id.rv and tv_desc is never searched.
        missingView: {
            id = R.id.btn_sign;
            final AppButton btnSign = ViewBindings.findChildViewById(rootView, id);
            if (btnSign == null) {
                break missingView;
            }
            id = R.id.iv_close;
            final ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingView;
            }
            id = R.id.rv;
            final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingView;
            }
            id = R.id.tv_desc;
            // The generic result is cast to AppTextView on assignment. A tv_desc view of another
            // class in the layout throws ClassCastException here, not the NullPointerException
            // below.
            final AppTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingView;
            }
            // The root cast assumes a LinearLayout and runs only after all four children were
            // found.
            return new DialogDailySignBinding((LinearLayout) rootView, btnSign, ivClose, recyclerView,
                    tvDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
