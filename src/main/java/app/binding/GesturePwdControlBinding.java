package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * Views of R.layout.act_gesturepwd_control: four LinearLayout sections and two Switch controls
 * under a LinearLayout root.
 */
public final class GesturePwdControlBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout createdLayout;

    @NonNull
    public final LinearLayout createGesturePwdLayout;

    @NonNull
    public final LinearLayout notCreatedLayout;

    @NonNull
    public final LinearLayout updateGesturePwdLayout;

    @NonNull
    public final Switch noLineSwitch;

    @NonNull
    public final Switch useGesturePwdSwitch;

    /**
     * Four parameters are LinearLayout and two are Switch. Swapping arguments of the same type
     * compiles, so the order must follow bind.
     */
    private GesturePwdControlBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout createdLayout,
            @NonNull LinearLayout createGesturePwdLayout,
            @NonNull LinearLayout notCreatedLayout,
            @NonNull LinearLayout updateGesturePwdLayout,
            @NonNull Switch noLineSwitch,
            @NonNull Switch useGesturePwdSwitch
    ) {
        this.rootView = rootView;
        this.createdLayout = createdLayout;
        this.createGesturePwdLayout = createGesturePwdLayout;
        this.notCreatedLayout = notCreatedLayout;
        this.updateGesturePwdLayout = updateGesturePwdLayout;
        this.noLineSwitch = noLineSwitch;
        this.useGesturePwdSwitch = useGesturePwdSwitch;
    }

    @NonNull
    public static GesturePwdControlBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookup order is the reporting order: the first missing view stops the block and is the
        // one named.
        missingId: {
            id = R.id.line_gesturepwd_created;
            LinearLayout lineGesturepwdCreatedView = ViewBindings.findChildViewById(rootView, id);
            if (lineGesturepwdCreatedView == null) {
                break missingId;
            }

            id = R.id.ll_create_gesturepwd;
            LinearLayout llCreateGesturepwdView = ViewBindings.findChildViewById(rootView, id);
            if (llCreateGesturepwdView == null) {
                break missingId;
            }

            id = R.id.ll_gesturepwd_notcreate;
            LinearLayout llGesturepwdNotcreateView = ViewBindings.findChildViewById(rootView, id);
            if (llGesturepwdNotcreateView == null) {
                break missingId;
            }

            id = R.id.ll_update_gesturepwd;
            LinearLayout llUpdateGesturepwdView = ViewBindings.findChildViewById(rootView, id);
            if (llUpdateGesturepwdView == null) {
                break missingId;
            }

            id = R.id.switch_gesturepwd_noline;
            // An android.widget.Switch is expected. A SwitchCompat or other widget under this id
            // fails the cast.
            Switch switchGesturepwdNolineView = ViewBindings.findChildViewById(rootView, id);
            if (switchGesturepwdNolineView == null) {
                break missingId;
            }

            id = R.id.switch_use_gesturepwd;
            Switch switchUseGesturepwdView = ViewBindings.findChildViewById(rootView, id);
            if (switchUseGesturepwdView == null) {
                break missingId;
            }

            // The root cast runs last, so a root that is not a LinearLayout is caught only after
            // all six children are found.
            return new GesturePwdControlBinding((LinearLayout) rootView, lineGesturepwdCreatedView, llCreateGesturepwdView, llGesturepwdNotcreateView, llUpdateGesturepwdView, switchGesturepwdNolineView, switchUseGesturepwdView);
        }
        // getResourceName throws Resources.NotFoundException for an id that these resources do not
        // know.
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
    public static GesturePwdControlBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
    public static GesturePwdControlBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Layout params come from parent even when not attaching. A null parent leaves the root's
        // layout_* attributes unused.
        final View rootView = layoutInflater.inflate(R.layout.act_gesturepwd_control, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
