/*
 * Binds the act_notice_setting layout to a typed holder. The root is a LinearLayout and the one
 * required child is a RecyclerView. Both inflate overloads end in bind, which finds the child or
 * throws a NullPointerException that names the missing resource. The constructor is private, so
 * every holder has both fields set.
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

public final class ActNoticeSettingBinding implements ViewBinding {
    @NonNull
    public final RecyclerView pushSwitch;

    @NonNull
    private final LinearLayout root;

    private ActNoticeSettingBinding(@NonNull LinearLayout root,
            @NonNull RecyclerView pushSwitch) {
        this.root = root;
        this.pushSwitch = pushSwitch;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned view the layout's own root, which
        // bind then casts. Parent still supplies its LayoutParams type. When attachToParent is
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.act_notice_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActNoticeSettingBinding bind(@NonNull View rootView) {
        final RecyclerView pushSwitch = ViewBindings.findChildViewById(rootView, R.id.tv_push_switch);
        if (pushSwitch == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_push_switch);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ActNoticeSettingBinding((LinearLayout) rootView, pushSwitch
        );
    }
}
