/*
 * Wraps the group_act_moment_detail layout, rooted at a LinearLayout, and exposes its comment
 * field, its pull-to-refresh list and its send-comment text view. The inflate overloads funnel
 * into bind. bind searches the views under the root by ID and rejects a missing view with a
 * NullPointerException that carries the ID's resource name. Only when all three views are found
 * does bind construct the binding, so none of its public fields is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshRecyclerView;

/**
 * View binding for the group_act_moment_detail layout.
 * Root view: android.widget.LinearLayout
 */
public final class GroupMomentDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final EditText editComment;

    @NonNull
    public final PullToRefreshRecyclerView refreshLayout;

    @NonNull
    public final AppCompatTextView sendCommentText;

    private GroupMomentDetailBinding(
            @NonNull LinearLayout root,
            @NonNull EditText editComment,
            @NonNull PullToRefreshRecyclerView refreshLayout,
            @NonNull AppCompatTextView sendCommentText     ) {
        this.root = root;
        this.editComment = editComment;
        this.refreshLayout = refreshLayout;
        this.sendCommentText = sendCommentText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static GroupMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached root with no parent layout params; callers that need attaching use the
        // three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupMomentDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent with attachToRoot false gives the root the parent's layout
        // params without adding it. The addView below then attaches it only on request, and that
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.group_act_moment_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupMomentDetailBinding bind(@NonNull View rootView) {
        // ViewBindings.findChildViewById searches the views under rootView, not rootView itself,
        // and yields null when no view has the ID.
        EditText editComment =
                ViewBindings.findChildViewById(rootView, R.id.edit_comment);
        PullToRefreshRecyclerView refreshLayout =
                ViewBindings.findChildViewById(rootView, R.id.refresh_layout);
        // The field sendCommentText is bound to the ID tv_sendcomment, so renaming that layout ID
        // means changing both this lookup and its check below.
        AppCompatTextView sendCommentText =
                ViewBindings.findChildViewById(rootView, R.id.tv_sendcomment);

        // Checks run in field order after all lookups, so the first absent view in the order
        // edit_comment, refresh_layout, tv_sendcomment is the one named.
        if (editComment == null) throw missingId(rootView, R.id.edit_comment);
        if (refreshLayout == null) throw missingId(rootView, R.id.refresh_layout);
        if (sendCommentText == null) throw missingId(rootView, R.id.tv_sendcomment);

        // The root cast runs only after all three checks pass, so a root of another type surfaces
        // as a ClassCastException.
        return new GroupMomentDetailBinding(
                (LinearLayout) rootView,
                editComment,
                refreshLayout,
                sendCommentText        );
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // Turns the int ID into its full resource name for the message, then returns the exception
        // so the caller throws it.
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
