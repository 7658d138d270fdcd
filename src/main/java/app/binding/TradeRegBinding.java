/*
 * Binds the act_trade_reg form: a submit button, two EditTexts, and two pairs of image and
 * RelativeLayout, all under a LinearLayout root. bind finds each child by id in field order and
 * throws on the first one it cannot find. inflate builds the layout and routes it through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class TradeRegBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppButton submitButton;

    /**
     * upwdEdit and upwd02Edit are bound to ed_upwd and ed_upwd02. Swapping those ids in bind would
     * still compile but would swap which field refers to which box.
     */
    @NonNull
    public final EditText upwdEdit;

    @NonNull
    public final EditText upwd02Edit;

    @NonNull
    public final ImageView showPwdImage;

    @NonNull
    public final ImageView showPwd02Image;

    /**
     * The containers use the ids showPwdView and showPwdView02, which are named differently from
     * the img_showpwd images. Each is cast to RelativeLayout, so the layout must declare them with
     * that class.
     */
    @NonNull
    public final RelativeLayout showPwdLayout;

    @NonNull
    public final RelativeLayout showPwd02Layout;

    /**
     * Private so that only bind creates instances, after every view has been found.
     */
    private TradeRegBinding(@NonNull LinearLayout root, @NonNull AppButton submitButton,
            @NonNull EditText upwdEdit, @NonNull EditText upwd02Edit,
            @NonNull ImageView showPwdImage, @NonNull ImageView showPwd02Image,
            @NonNull RelativeLayout showPwdLayout, @NonNull RelativeLayout showPwd02Layout) {
        this.root = root;
        this.submitButton = submitButton;
        this.upwdEdit = upwdEdit;
        this.upwd02Edit = upwd02Edit;
        this.showPwdImage = showPwdImage;
        this.showPwd02Image = showPwd02Image;
        this.showPwdLayout = showPwdLayout;
        this.showPwd02Layout = showPwd02Layout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TradeRegBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the throw can name whichever one was missing.
        int id;
        missingId: {
            // The order of lookups decides which id is reported when several are missing; a
            // missing btn_submit hides every later failure.
            id = R.id.btn_submit;
            AppButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.ed_upwd;
            EditText upwdEdit = ViewBindings.findChildViewById(rootView, id);
            if (upwdEdit == null) {
                break missingId;
            }

            id = R.id.ed_upwd02;
            EditText upwd02Edit = ViewBindings.findChildViewById(rootView, id);
            if (upwd02Edit == null) {
                break missingId;
            }

            id = R.id.img_showpwd;
            ImageView showPwdImage = ViewBindings.findChildViewById(rootView, id);
            if (showPwdImage == null) {
                break missingId;
            }

            id = R.id.img_showpwd02;
            ImageView showPwd02Image = ViewBindings.findChildViewById(rootView, id);
            if (showPwd02Image == null) {
                break missingId;
            }

            id = R.id.showPwdView;
            RelativeLayout showPwdLayout = ViewBindings.findChildViewById(rootView, id);
            if (showPwdLayout == null) {
                break missingId;
            }

            id = R.id.showPwdView02;
            RelativeLayout showPwd02Layout = ViewBindings.findChildViewById(rootView, id);
            if (showPwd02Layout == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException once all
            // seven lookups have passed.
            return new TradeRegBinding((LinearLayout) rootView, submitButton, upwdEdit, upwd02Edit,
                    showPwdImage, showPwd02Image, showPwdLayout, showPwd02Layout);
        }
        // Reached only through break; getResourceName gives the package:type/name of the missing
        // id for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static TradeRegBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeRegBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching so that bind receives the layout root; attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.act_trade_reg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
