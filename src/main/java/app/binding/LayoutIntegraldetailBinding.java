/*
 * Binds the layout_integraldetail layout, a LinearLayout root, to three text views and a bottom
 * view. bind looks the four IDs up in order and throws a NullPointerException naming the first one
 * missing; otherwise it passes the views to the private constructor. The inflate overloads inflate
 * the layout and delegate to bind.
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
 * View binding for the {@code layout_integraldetail} layout.
 */
public final class LayoutIntegraldetailBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View bottomView;

    @NonNull
    public final TextView integral;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView type;

    /**
     * The parameter order (integral, time, type, bottomView) differs from the field declaration
     * order, which puts bottomView first. bind passes the views in this parameter order.
     */
    private LayoutIntegraldetailBinding(  @NonNull LinearLayout rootView,  @NonNull TextView integral,  @NonNull TextView time,  @NonNull TextView type,  @NonNull View bottomView) {
        this.rootView = rootView;
        this.integral = integral;
        this.time = time;
        this.type = type;
        this.bottomView = bottomView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static LayoutIntegraldetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static LayoutIntegraldetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false so that the parent only supplies layout params, then
        // adds the view itself. When attachToParent is true, parent must not be null, or addView
        // throws.
        View root = inflater.inflate(R.layout.layout_integraldetail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static LayoutIntegraldetailBinding bind(@NonNull View rootView ) {
        int id;
        // A failed lookup breaks to the throw with id still on that ID. If
        // text_integraldetail_time is missing, the message names it and neither later ID is
        // checked.
        missingId: {
            id = R.id.text_integraldetail_inte;
              TextView integral = ViewBindings.findChildViewById(rootView , id);
            if ( integral == null ) {
                break missingId;
            }
        
            id = R.id.text_integraldetail_time;
              TextView time = ViewBindings.findChildViewById(rootView , id);
            if ( time == null ) {
                break missingId;
            }
        
            id = R.id.text_integraldetail_type;
              TextView type = ViewBindings.findChildViewById(rootView , id);
            if ( type == null ) {
                break missingId;
            }
        
            id = R.id.view_bottom;
              View bottomView = ViewBindings.findChildViewById(rootView , id);
            if ( bottomView == null ) {
                break missingId;
            }
            return new LayoutIntegraldetailBinding((LinearLayout) rootView, integral, time, type, bottomView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
