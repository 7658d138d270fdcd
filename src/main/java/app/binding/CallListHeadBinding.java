/*
 * Holds typed references to the three child views of a call-list head layout whose root is a
 * LinearLayout. The two inflate methods create the layout and pass its root to bind, and bind can
 * also be called directly on a root that is already inflated. bind looks up each child by id, in a
 * fixed order, and either builds the binding or throws naming the first id it could not find. The
 * fields are final and set once in the private constructor, so a binding always refers to the tree
 * it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;

public final class CallListHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final TextView timeText;

    private CallListHeadBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
                                @NonNull LinearLayout tagLayout, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.tagLayout = tagLayout;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CallListHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build LayoutParams from, so the
        // layout_* attributes on the root are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallListHeadBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the root gets matching LayoutParams. Attaching is done by hand
        // below, so inflate returns the new root and not the parent. When attachToParent is true,
        // parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.layout_calllist_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallListHeadBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each step sets id before it searches, so a break leaves id on the view that failed. If
        // text_topcall_tag is absent, for example, the message ends with that resource name in
        // package:id/text_topcall_tag form.
        missingId: {
            id = R.id.text_topcall_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.text_topcall_tag;
            LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }

            id = R.id.text_topcall_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a layout whose root is not a LinearLayout
            // throws ClassCastException here.
            return new CallListHeadBinding((LinearLayout) rootView, contentText, tagLayout,
                    timeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
