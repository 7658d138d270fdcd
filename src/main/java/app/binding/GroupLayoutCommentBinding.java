/*
 * Binds the group_layout_comment layout to typed final fields: a RelativeLayout root with an
 * EditText, a TextView and an AppCompatTextView. The inflate path inflates the layout without
 * attaching it, optionally adds the view to a parent, then calls bind. bind resolves the three ids
 * in order and either constructs the instance or throws a NullPointerException naming the first
 * unresolved id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.rynat.xtrend.R;

public final class GroupLayoutCommentBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final EditText et;

    @NonNull
    public final TextView tvHideEt;

    @NonNull
    public final AppCompatTextView tvSend;

    private GroupLayoutCommentBinding(@NonNull RelativeLayout root, @NonNull EditText et,
            @NonNull TextView tvHideEt, @NonNull AppCompatTextView tvSend) {
        this.root = root;
        this.et = et;
        this.tvHideEt = tvHideEt;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * rootView must be a RelativeLayout carrying all three ids. The cast to RelativeLayout happens
     * last, after the lookups.
     */
    @NonNull
    public static GroupLayoutCommentBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.et;
            EditText et = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.et);
            if (et == null) {
                break missingId;
            }

            id = R.id.tv_hide_et;
            TextView tvHideEt = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_hide_et);
            if (tvHideEt == null) {
                break missingId;
            }

            id = R.id.tv_send;
            // The view under tv_send must be an AppCompatTextView. A plain TextView there fails
            // the cast.
            AppCompatTextView tvSend = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_send);
            if (tvSend == null) {
                break missingId;
            }

            return new GroupLayoutCommentBinding((RelativeLayout) rootView, et, tvHideEt, tvSend);
        }
        // Example: if et is found but tv_hide_et is not, id is R.id.tv_hide_et and the message
        // reports that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GroupLayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupLayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root itself, which bind
        // requires. Attaching, if asked for, follows.
        View root = inflater.inflate(R.layout.group_layout_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
