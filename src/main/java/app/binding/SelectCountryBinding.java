/*
 * Binds R.layout.act_select_country, exposing a PullToRefreshListView and a SideBar under a
 * LinearLayout root. The inflate methods create the tree and call bind, which finds the list first
 * and then the side bar, and throws naming any ID it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.SideBar;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshListView;

/**
 * View binding for R.layout.act_select_country.
 */
public final class SelectCountryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Bound from ID pull_refresh_list; TraderDetailBinding looks up the same ID but expects a
     * TraderDetailPullToRefreshView there.
     */
    @NonNull
    public final PullToRefreshListView pullRefreshList;

    @NonNull
    public final SideBar sideBar;

    private SelectCountryBinding(@NonNull LinearLayout root,
            @NonNull PullToRefreshListView pullRefreshList, @NonNull SideBar sideBar) {
        this.root = root;
        this.pullRefreshList = pullRefreshList;
        this.sideBar = sideBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static SelectCountryBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching is done below and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.act_select_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectCountryBinding bind(@NonNull View rootView) {
        int id;
        // id tracks which of pull_refresh_list or side_bar is being searched, so a break leaves it
        // naming the missing one.
        missingId: {
            id = R.id.pull_refresh_list;
            PullToRefreshListView pullRefreshList = ViewBindings.findChildViewById(rootView, R.id.pull_refresh_list);
            if (pullRefreshList == null) {
                break missingId;
            }

            id = R.id.side_bar;
            SideBar sideBar = ViewBindings.findChildViewById(rootView, R.id.side_bar);
            if (sideBar == null) {
                break missingId;
            }

            // Both views were found; rootView must be a LinearLayout for this cast.
            return new SelectCountryBinding((LinearLayout) rootView, pullRefreshList, sideBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
