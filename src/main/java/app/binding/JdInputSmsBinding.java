/*
 * Holds typed references to the views of the act_jd_input_sms layout. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up seven child views by ID in a fixed order
 * and throws a NullPointerException naming the first one it does not find. The private constructor
 * runs only after every lookup succeeds, so each public field of a returned binding is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;

public final class JdInputSmsBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts it to LinearLayout, and getRoot returns this same
     * object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final LinearLayout commitView;

    @NonNull
    public final EditText edSms;

    @NonNull
    public final TextView tvCardinfo;

    @NonNull
    public final TextView tvCodetime;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvPhone;

    private JdInputSmsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
            @NonNull LinearLayout commitView, @NonNull EditText edSms,
            @NonNull TextView tvCardinfo, @NonNull TextView tvCodetime, @NonNull TextView tvMoney,
            @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.commitView = commitView;
        this.edSms = edSms;
        this.tvCardinfo = tvCardinfo;
        this.tvCodetime = tvCodetime;
        this.tvMoney = tvMoney;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JdInputSmsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout parameters from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JdInputSmsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false lets parent supply layout parameters while attaching is left to
        // addView below; when attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.act_jd_input_sms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JdInputSmsBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the ID that failed; views
        // after the first missing one are never searched.
        missingId: {
            id = R.id.btn_submit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.commitView;
            LinearLayout commitView = ViewBindings.findChildViewById(rootView, id);
            if (commitView == null) {
                break missingId;
            }

            id = R.id.ed_sms;
            EditText edSms = ViewBindings.findChildViewById(rootView, id);
            if (edSms == null) {
                break missingId;
            }

            id = R.id.tv_cardinfo;
            TextView tvCardinfo = ViewBindings.findChildViewById(rootView, id);
            if (tvCardinfo == null) {
                break missingId;
            }

            id = R.id.tv_codetime;
            TextView tvCodetime = ViewBindings.findChildViewById(rootView, id);
            if (tvCodetime == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout, even when all seven
            // children exist.
            return new JdInputSmsBinding((LinearLayout) rootView, btnSubmit, commitView, edSms, tvCardinfo, tvCodetime, tvMoney, tvPhone);
        }
        // getResourceName gives the package:type/entry form, so a missing tv_codetime yields a
        // message ending in id/tv_codetime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
