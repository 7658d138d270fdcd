/*
 * Builds a typed holder for the act_pay_method_certification layout. Both inflate overloads create
 * the view tree and pass it to bind. bind looks up the one required PayAuthInfoScrollView child
 * and pairs it with the root LinearLayout, so any inflated or existing view tree without
 * svPayAuthInfo fails in bind.
 */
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
import com.brilaria.eight.moudle.me.profile.view.PayAuthInfoScrollView;

public final class ActPayMethodCertificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final PayAuthInfoScrollView payAuthInfoScroll;

    private ActPayMethodCertificationBinding(@NonNull LinearLayout root,
            @NonNull PayAuthInfoScrollView payAuthInfoScroll) {
        this.root = root;
        this.payAuthInfoScroll = payAuthInfoScroll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActPayMethodCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActPayMethodCertificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; parent, when given, only supplies layout params,
        // and attachment happens below. With attachToParent true, parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.act_pay_method_certification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActPayMethodCertificationBinding bind(@NonNull View rootView) {
        int id;
        // id holds the ID of the lookup in progress, so leaving this labeled block lets the throw
        // below name the missing view.
        missingId: {
            id = R.id.svPayAuthInfo;
            PayAuthInfoScrollView svPayAuthInfo = ViewBindings.findChildViewById(rootView, id);
            if (svPayAuthInfo != null) {
                // The cast throws ClassCastException if rootView is not a LinearLayout.
                return new ActPayMethodCertificationBinding((LinearLayout) rootView, svPayAuthInfo);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
