/*
 * Wraps one inflated item_auto_qa_list layout so callers reach its inner LinearLayout and its
 * TextView through fields instead of repeated lookups. Either inflate overload builds the view
 * tree and hands it to bind, which finds both children, checks that they exist and builds the
 * immutable holder. bind can also be called directly on a view tree inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class AutoQaItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llInner;

    @NonNull
    public final TextView tvQa;

    private AutoQaItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll_inner, @NonNull TextView tv_qa) {
        this.rootView = rootView;
        this.llInner = ll_inner;
        this.tvQa = tv_qa;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AutoQaItemBinding bind(@NonNull View rootView) {
        // i always holds the ID currently being looked up, so the exception below names the first
        // view that was not found. For example, if ll_inner is found but tv_qa is not, i has
        // already moved on to R.id.tv_qa, and the message ends in id/tv_qa.
        int i = R.id.ll_inner;
        LinearLayout ll_inner = ViewBindings.findChildViewById(rootView, R.id.ll_inner);
        if (ll_inner != null) {
            i = R.id.tv_qa;
            TextView tv_qa = ViewBindings.findChildViewById(rootView, R.id.tv_qa);
            if (tv_qa != null) {
                return new AutoQaItemBinding((LinearLayout) rootView, ll_inner, tv_qa);
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AutoQaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AutoQaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach set to false so that the inflater still builds layout
        // params from the parent. Attaching is done separately below. If attachToParent is true
        // while parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_auto_qa_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
