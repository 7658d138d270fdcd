/*
 * Gives typed access to the seven child views of R.layout.mission_layout_header, among them a
 * RecyclerView, a Switch with an InterceptFrameLayout, and a RollViewPager. inflate and
 * inflateAndAttach create the tree and hand its root to bind. bind resolves each ID in turn and
 * either builds the binding or throws with the name of the first missing ID. The root must be a
 * LinearLayout, since bind casts it to one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.InterceptFrameLayout;
import com.brilaria.eight.view.RollViewPager;

/**
 * View binding for R.layout.mission_layout_header.
 */
public final class MissionHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView btnSign;

    @NonNull
    public final LinearLayout llDots;

    @NonNull
    public final RecyclerView rvSign;

    @NonNull
    public final Switch switchSign;

    /**
     * Found under its own ID, switch_sign_parent, by a lookup separate from the one for
     * switchSign.
     */
    @NonNull
    public final InterceptFrameLayout switchSignParent;

    @NonNull
    public final TextView tvSigned;

    /**
     * Bound from ID vp, so the field name and the layout ID differ; search the layout for vp when
     * changing this view.
     */
    @NonNull
    public final RollViewPager viewPager;

    private MissionHeaderBinding(@NonNull LinearLayout root, @NonNull TextView btnSign,
            @NonNull LinearLayout llDots, @NonNull RecyclerView rvSign, @NonNull Switch switchSign,
            @NonNull InterceptFrameLayout switchSignParent, @NonNull TextView tvSigned,
            @NonNull RollViewPager viewPager) {
        this.root = root;
        this.btnSign = btnSign;
        this.llDots = llDots;
        this.rvSign = rvSign;
        this.switchSign = switchSign;
        this.switchSignParent = switchSignParent;
        this.tvSigned = tvSigned;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MissionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static MissionHeaderBinding inflateAndAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so that parent only supplies layout params; the
        // addView below does the attaching when it is requested.
        View root = inflater.inflate(R.layout.mission_layout_header, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MissionHeaderBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress so the code after the block can report it. For example,
        // if rv_sign is missing, btn_sign and ll_dots are found, id equals R.id.rv_sign at the
        // break, and the exception message names rv_sign.
        missingId: {
            id = R.id.btn_sign;
            TextView btnSign = ViewBindings.findChildViewById(rootView, R.id.btn_sign);
            if (btnSign == null) {
                break missingId;
            }

            id = R.id.ll_dots;
            LinearLayout llDots = ViewBindings.findChildViewById(rootView, R.id.ll_dots);
            if (llDots == null) {
                break missingId;
            }

            id = R.id.rv_sign;
            RecyclerView rvSign = ViewBindings.findChildViewById(rootView, R.id.rv_sign);
            if (rvSign == null) {
                break missingId;
            }

            id = R.id.switch_sign;
            Switch switchSign = ViewBindings.findChildViewById(rootView, R.id.switch_sign);
            if (switchSign == null) {
                break missingId;
            }

            id = R.id.switch_sign_parent;
            InterceptFrameLayout switchSignParent = ViewBindings.findChildViewById(rootView, R.id.switch_sign_parent);
            if (switchSignParent == null) {
                break missingId;
            }

            id = R.id.tv_signed;
            TextView tvSigned = ViewBindings.findChildViewById(rootView, R.id.tv_signed);
            if (tvSigned == null) {
                break missingId;
            }

            // NoticeCenterBinding also looks up R.id.vp, where the view is a plain ViewPager; here
            // the view found must be a RollViewPager, or the assignment fails with
            // ClassCastException.
            id = R.id.vp;
            RollViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.vp);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all seven views were found.
            return new MissionHeaderBinding((LinearLayout) rootView, btnSign, llDots, rvSign,
                    switchSign, switchSignParent, tvSigned, viewPager);
        }
        // Builds the error text from the resource name of whichever ID id last held.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
