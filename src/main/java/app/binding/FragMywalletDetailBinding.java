/*
 * Wraps the frag_mywallet_detail layout, a RelativeLayout holding one PullToRefreshListView.
 * inflate builds the tree and bind looks up that list by ID. bind throws a NullPointerException
 * naming the ID if the list is absent, and otherwise keeps both the root and the list.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshListView;

public final class FragMywalletDetailBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PullToRefreshListView pullRefreshList;

    private FragMywalletDetailBinding(
            @NonNull RelativeLayout rootView,
            @NonNull PullToRefreshListView pullRefreshList
    ) {
        this.rootView = rootView;
        this.pullRefreshList = pullRefreshList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragMywalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragMywalletDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // With attachToParent true and a null parent, addView below throws NullPointerException;
        // with a parent, the parent only provides layout parameters during inflation.
        View root = inflater.inflate(R.layout.frag_mywallet_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragMywalletDetailBinding bind(@NonNull View rootView) {
        PullToRefreshListView pullRefreshList = ViewBindings.findChildViewById(rootView, R.id.pull_refresh_list);
        if (pullRefreshList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.pull_refresh_list));
        }

        // Throws ClassCastException if the root is not a RelativeLayout.
        return new FragMywalletDetailBinding(
                (RelativeLayout) rootView,
                pullRefreshList
        );
    }
}
