/*
 * Binds the frag_profile_invest_que layout: bind finds two AppButtons and a LinearLayout container
 * by ID under a LinearLayout root and stores them in final fields, and both inflate overloads
 * inflate the layout and route its root through bind. Because bind either returns a complete
 * binding or throws, every public field is non-null once an instance exists.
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
import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class FragProfileInvestQueBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final AppButton prevButton;

    @NonNull
    public final AppButton submitButton;

    @NonNull
    public final LinearLayout containerLayout;

    private FragProfileInvestQueBinding(
        @NonNull LinearLayout rootLayout,
        @NonNull AppButton prevButton,
        @NonNull AppButton submitButton,
        @NonNull LinearLayout containerLayout) {
        this.rootLayout = rootLayout;
        this.prevButton = prevButton;
        this.submitButton = submitButton;
        this.containerLayout = containerLayout;
    }

    @NonNull
    public static FragProfileInvestQueBinding bind(@NonNull View view) {
        // i follows the ID of the current lookup so the failure path can report it; with btn_prev
        // and btn_submit present but container absent, i ends as R.id.container and the exception
        // names that resource.
        int i = R.id.btn_prev;
        AppButton prevButton = ViewBindings.findChildViewById(view, R.id.btn_prev);
        if (prevButton != null) {
            i = R.id.btn_submit;
            AppButton submitButton = ViewBindings.findChildViewById(view, R.id.btn_submit);
            if (submitButton != null) {
                i = R.id.container;
                LinearLayout containerLayout = ViewBindings.findChildViewById(view, R.id.container);
                if (containerLayout != null) {
                    // The root is cast, not looked up, so a root that is not a LinearLayout throws
                    // ClassCastException here, and only after all three children were found.
                    return new FragProfileInvestQueBinding((LinearLayout) view, prevButton, submitButton,
                        containerLayout);
                }
            }
        }

        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragProfileInvestQueBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragProfileInvestQueBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent, when given, supplies LayoutParams without
        // attaching; attachment then depends on attachToParent alone, and a true flag with a null
        // parent throws at addView.
        View root = layoutInflater.inflate(R.layout.frag_profile_invest_que, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
