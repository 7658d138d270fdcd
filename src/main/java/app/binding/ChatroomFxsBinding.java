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
import com.brilaria.eight.view.pulltorefresh.PullToRefreshListView;

/**
 * Binding for R.layout.frag_chatroom_fxs, with one required child of type PullToRefreshListView.
 */
public final class ChatroomFxsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PullToRefreshListView listView;

    private ChatroomFxsBinding(
            @NonNull LinearLayout rootView,
            @NonNull PullToRefreshListView listView
    ) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @NonNull
    public static ChatroomFxsBinding bind(@NonNull View rootView) {
        // The lookup records its id so that a missing view can be reported by name.
        int id;
        // With a single lookup, any failure reported here always names list_view.
        missingId: {
            id = R.id.list_view;
            // The view must be a PullToRefreshListView or a subclass. A plain ListView under this
            // id fails the cast.
            PullToRefreshListView listViewView = ViewBindings.findChildViewById(rootView, id);
            if (listViewView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new ChatroomFxsBinding((LinearLayout) rootView, listViewView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate and bind a new instance of this class.
     *
     * @param layoutInflater The LayoutInflater to used to inflate the view.
     * @return A new instance of this class.
     */
    @NonNull
    public static ChatroomFxsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate and bind a new instance of this class.
     *
     * @param layoutInflater The LayoutInflater to used to inflate the view.
     * @param parent The parent ViewGroup to attach the new view to.
     * @param attachToParent true to attach the new view to the parent.
     * @return A new instance of this class.
     */
    @NonNull
    public static ChatroomFxsBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        final View rootView = layoutInflater.inflate(R.layout.frag_chatroom_fxs, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
