/*
 * Holds typed references to the views of the activity_login_v3 layout, whose root is a
 * LinearLayout. Either inflate overload builds the tree and passes it to bind. bind resolves nine
 * child ids in a fixed order and gives them, with the root, to the private constructor. The fields
 * are final and set once, so the binding always refers to the tree it was built from. If any child
 * is absent, bind throws a NullPointerException that carries the resource name of the first id it
 * failed to find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class LoginV3Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under id_fragment_layout.
     */
    @NonNull
    public final FrameLayout fragmentLayout;

    /**
     * Found under rb_login_login and typed only as TextView, so the view under that id can be any
     * TextView subclass; signupTab comes from rb_login_signup in the same way.
     */
    @NonNull
    public final TextView loginTab;

    @NonNull
    public final TextView signupTab;

    /**
     * Found under sv_login.
     */
    @NonNull
    public final ScrollView loginScrollView;

    /**
     * Found under tv_login_t1; tipText2 and tipText3 come from tv_login_t2 and tv_login_t3.
     */
    @NonNull
    public final TextView tipText1;

    @NonNull
    public final TextView tipText2;

    @NonNull
    public final TextView tipText3;

    /**
     * Found under tv_skip.
     */
    @NonNull
    public final TextView skipText;

    /**
     * Found under view_top and kept as a plain View, so a view of any type under that id is
     * accepted.
     */
    @NonNull
    public final View topView;

    /**
     * Only bind calls this, once all nine children have been found, so none of the public fields
     * is null.
     */
    private LoginV3Binding(
            @NonNull LinearLayout rootView,
            @NonNull FrameLayout fragmentLayout,
            @NonNull TextView loginTab,
            @NonNull TextView signupTab,
            @NonNull ScrollView loginScrollView,
            @NonNull TextView tipText1,
            @NonNull TextView tipText2,
            @NonNull TextView tipText3,
            @NonNull TextView skipText,
            @NonNull View topView
    ) {
        this.rootView = rootView;
        this.fragmentLayout = fragmentLayout;
        this.loginTab = loginTab;
        this.signupTab = signupTab;
        this.loginScrollView = loginScrollView;
        this.tipText1 = tipText1;
        this.tipText2 = tipText2;
        this.tipText3 = tipText3;
        this.skipText = skipText;
        this.topView = topView;
    }

    /**
     * The ids are tried in the order listed, so the reported id is the first missing one in that
     * order: with sv_login and tv_skip both absent, the message names sv_login.
     */
    @NonNull
    public static LoginV3Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.id_fragment_layout;
            // The lookup is generic, and this assignment casts its result to FrameLayout; a view
            // of another type under this id throws ClassCastException rather than returning null.
            FrameLayout idFragmentLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (idFragmentLayoutView == null) {
                break missingId;
            }

            id = R.id.rb_login_login;
            TextView rbLoginLoginView = ViewBindings.findChildViewById(rootView, id);
            if (rbLoginLoginView == null) {
                break missingId;
            }

            id = R.id.rb_login_signup;
            TextView rbLoginSignupView = ViewBindings.findChildViewById(rootView, id);
            if (rbLoginSignupView == null) {
                break missingId;
            }

            id = R.id.sv_login;
            ScrollView svLoginView = ViewBindings.findChildViewById(rootView, id);
            if (svLoginView == null) {
                break missingId;
            }

            id = R.id.tv_login_t1;
            TextView tvLoginT1View = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginT1View == null) {
                break missingId;
            }

            id = R.id.tv_login_t2;
            TextView tvLoginT2View = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginT2View == null) {
                break missingId;
            }

            id = R.id.tv_login_t3;
            TextView tvLoginT3View = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginT3View == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            TextView tvSkipView = ViewBindings.findChildViewById(rootView, id);
            if (tvSkipView == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTopView = ViewBindings.findChildViewById(rootView, id);
            if (viewTopView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, so a root of another type fails with
            // ClassCastException after every child lookup has succeeded.
            return new LoginV3Binding((LinearLayout) rootView, idFragmentLayoutView, rbLoginLoginView, rbLoginSignupView, svLoginView, tvLoginT1View, tvLoginT2View, tvLoginT3View, tvSkipView, viewTopView);
        }
        // Reached only by a break, and id then still holds the id of the lookup that returned
        // null.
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
    public static LoginV3Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no container layout parameters and is not
        // attached.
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
    public static LoginV3Binding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false keeps the inflater from attaching the view; parent only supplies layout
        // parameters, and the attach step below runs before binding.
        final View rootView = layoutInflater.inflate(R.layout.activity_login_v3, parent, false);
        if (attachToParent) {
            // This call requires a non-null parent whenever attachToParent is true.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind was given.
        return rootView;
    }
}
