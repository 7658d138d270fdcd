/*
 * Binds R.layout.item_recharge_yinlian and gives typed access to seven views under its
 * LinearLayout root: two plain Views, a nested LinearLayout, an ImageView and three TextViews.
 * inflate and inflateAndAttach build the tree and delegate to bind. bind checks each ID in a fixed
 * order and either constructs the binding or throws with the first missing ID's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * View binding for R.layout.item_recharge_yinlian.
 */
public final class RechargeYinlianItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Held as a plain View, so only View methods are available on it without a further cast.
     */
    @NonNull
    public final View checkView;

    /**
     * Looked up below the root under ID line_root and held separately from root, which getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout lineRoot;

    @NonNull
    public final ImageView rechargeIoc;

    @NonNull
    public final TextView tvContext;

    @NonNull
    public final TextView tvFreesecret;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewSpilt;

    private RechargeYinlianItemBinding(@NonNull LinearLayout root, @NonNull View checkView,
            @NonNull LinearLayout lineRoot, @NonNull ImageView rechargeIoc,
            @NonNull TextView tvContext, @NonNull TextView tvFreesecret, @NonNull TextView tvTitle,
            @NonNull View viewSpilt) {
        this.root = root;
        this.checkView = checkView;
        this.lineRoot = lineRoot;
        this.rechargeIoc = rechargeIoc;
        this.tvContext = tvContext;
        this.tvFreesecret = tvFreesecret;
        this.tvTitle = tvTitle;
        this.viewSpilt = viewSpilt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RechargeYinlianItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static RechargeYinlianItemBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; parent, when given, only shapes the layout params.
        View root = inflater.inflate(R.layout.item_recharge_yinlian, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RechargeYinlianItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so the first miss decides the message. For example, if
        // recharge_ioc is missing, checkView and lineRoot are found, id is R.id.recharge_ioc at
        // the break, and the later IDs are never searched.
        missingId: {
            id = R.id.checkView;
            View checkView = ViewBindings.findChildViewById(rootView, R.id.checkView);
            if (checkView == null) {
                break missingId;
            }

            id = R.id.line_root;
            LinearLayout lineRoot = ViewBindings.findChildViewById(rootView, R.id.line_root);
            if (lineRoot == null) {
                break missingId;
            }

            id = R.id.recharge_ioc;
            ImageView rechargeIoc = ViewBindings.findChildViewById(rootView, R.id.recharge_ioc);
            if (rechargeIoc == null) {
                break missingId;
            }

            id = R.id.tv_context;
            TextView tvContext = ViewBindings.findChildViewById(rootView, R.id.tv_context);
            if (tvContext == null) {
                break missingId;
            }

            id = R.id.tv_freesecret;
            TextView tvFreesecret = ViewBindings.findChildViewById(rootView, R.id.tv_freesecret);
            if (tvFreesecret == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_spilt;
            View viewSpilt = ViewBindings.findChildViewById(rootView, R.id.view_spilt);
            if (viewSpilt == null) {
                break missingId;
            }

            // Every lookup succeeded; the cast requires a LinearLayout root.
            return new RechargeYinlianItemBinding((LinearLayout) rootView, checkView, lineRoot,
                    rechargeIoc, tvContext, tvFreesecret, tvTitle, viewSpilt);
        }
        // Converts the failing ID to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
