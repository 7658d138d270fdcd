/*
 * Binds the act_select_more_forex layout: a LinearLayout root holding a RecyclerView and a
 * SideBar. The inflate overloads build the view tree and pass it to bind. Bind looks up both
 * children and returns the holder only when both exist. Otherwise it throws with the resource name
 * of the first view it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.SideBar;

public final class ActSelectMoreForexBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerViewMore;

    @NonNull
    public final SideBar sideBar;

    @NonNull
    private final LinearLayout root;

    private ActSelectMoreForexBinding(@NonNull LinearLayout root,
            @NonNull RecyclerView recyclerViewMore, @NonNull SideBar sideBar) {
        this.root = root;
        this.recyclerViewMore = recyclerViewMore;
        this.sideBar = sideBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActSelectMoreForexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActSelectMoreForexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout root rather than parent, and
        // bind needs that root for its cast. Attaching is then done by hand, so attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.act_select_more_forex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActSelectMoreForexBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one is reported.
        int id;
        // A break leaves this labeled block with id still holding the id just searched. For
        // example, if recyclerView_more is found but side_bar is not, id equals R.id.side_bar and
        // the exception message names that resource.
        missingView: {
            id = R.id.recyclerView_more;
            final RecyclerView recyclerViewMore = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewMore == null) {
                break missingView;
            }
            id = R.id.side_bar;
            final SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
            if (sideBar == null) {
                break missingView;
            }
            return new ActSelectMoreForexBinding((LinearLayout) rootView, recyclerViewMore,
                    sideBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
