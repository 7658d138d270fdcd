/*
 * Binds the act_trade_deferred layout: a RelativeLayout root that holds a pull-to-refresh list
 * plus an empty-state group made of an image and a text view. inflate creates the view tree and
 * delegates to bind. bind looks up the four children in a fixed order and stops at the first one
 * that is absent, reporting its resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshListView;

public final class ActTradeDeferredBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final PullToRefreshListView listView;

    private ActTradeDeferredBinding(@NonNull RelativeLayout root, @NonNull ImageView emptyImage,
            @NonNull TextView emptyText, @NonNull LinearLayout emptyView,
            @NonNull PullToRefreshListView listView) {
        this.root = root;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
        this.emptyView = emptyView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActTradeDeferredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActTradeDeferredBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, so parent only shapes the layout parameters;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.act_trade_deferred, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActTradeDeferredBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so when a break jumps out, id names the missing
        // view. For example, if emptyImg is found but emptyTv is absent, id equals R.id.emptyTv
        // and the message reports that entry.
        missingId: {
            id = R.id.emptyImg;
            ImageView emptyImage = ViewBindings.findChildViewById(rootView, R.id.emptyImg);
            if (emptyImage == null) {
                break missingId;
            }

            id = R.id.emptyTv;
            TextView emptyText = ViewBindings.findChildViewById(rootView, R.id.emptyTv);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.integra_emptyView;
            LinearLayout emptyView = ViewBindings.findChildViewById(rootView, R.id.integra_emptyView);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.pull_refresh_list;
            PullToRefreshListView listView = ViewBindings.findChildViewById(rootView, R.id.pull_refresh_list);
            if (listView == null) {
                break missingId;
            }

            // All four views were found by this point; the root must be a RelativeLayout, or this
            // cast throws.
            return new ActTradeDeferredBinding((RelativeLayout) rootView, emptyImage, emptyText, emptyView, listView);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
