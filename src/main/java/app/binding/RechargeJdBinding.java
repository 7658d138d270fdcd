/*
 * Binds the item_recharge_jd layout, a LinearLayout root, to a check view and to title and
 * subtitle text views. bind looks up checkView, tv_subtitle and tv_title in that order and throws
 * a NullPointerException naming the first one missing; otherwise it builds the binding. The
 * inflate overloads inflate the layout and delegate to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * View binding for the {@code item_recharge_jd} layout.
 */
public final class RechargeJdBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View checkView;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private RechargeJdBinding(  @NonNull LinearLayout rootView,  @NonNull View checkView,  @NonNull TextView subtitle,  @NonNull TextView title) {
        this.rootView = rootView;
        this.checkView = checkView;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static RechargeJdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static RechargeJdBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false so that a given parent still supplies layout params,
        // then adds the view by hand. If attachToParent is true, parent must not be null, or
        // addView throws.
        View root = inflater.inflate(R.layout.item_recharge_jd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static RechargeJdBinding bind(@NonNull View rootView ) {
        int id;
        // A break leaves id on the failing lookup. With checkView missing, neither text view is
        // looked up and the message names checkView.
        missingId: {
            id = R.id.checkView;
              View checkView = ViewBindings.findChildViewById(rootView , id);
            if ( checkView == null ) {
                break missingId;
            }
        
            id = R.id.tv_subtitle;
              TextView subtitle = ViewBindings.findChildViewById(rootView , id);
            if ( subtitle == null ) {
                break missingId;
            }
        
            id = R.id.tv_title;
              TextView title = ViewBindings.findChildViewById(rootView , id);
            if ( title == null ) {
                break missingId;
            }
            return new RechargeJdBinding((LinearLayout) rootView, checkView, subtitle, title);
        }
        // Turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
