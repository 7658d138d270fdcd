/*
 * Binds the title layout: inflate loads it and passes the root to bind, which checks for the
 * single required TextView and wraps both views in an immutable holder. The container field and
 * the root are the same RelativeLayout, so callers can reach it under either name. If tv_title is
 * absent, bind throws instead of returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class CommonTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView title;

    private CommonTitleBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout container,
            @NonNull TextView title) {
        this.root = root;
        this.container = container;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false still lets parent supply layout params, and it keeps the returned view as
        // the layout root rather than parent. Attaching afterwards then needs a non-null parent.
        View root = inflater.inflate(R.layout.main_frag_conmmon_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonTitleBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            RelativeLayout container = (RelativeLayout) rootView;
            id = R.id.tv_title;
            // findChildViewById searches only below rootView, so the title must be a descendant
            // and cannot be the root itself.
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new CommonTitleBinding((RelativeLayout) rootView, container, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "+missingId);
    }
}
