/*
 * Binds act_trade_resetpwd: a LinearLayout root with two buttons, three text fields, a
 * show-password image and two RelativeLayout containers. bind looks up the eight children in field
 * order and throws a NullPointerException naming the first missing ID, so a returned binding holds
 * all eight. The inflate overloads inflate the layout detached, add it to a parent on request, and
 * delegate to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class TradeResetPwdBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppButton btnGetCode;

    @NonNull
    public final AppButton btnSubmit;

    @NonNull
    public final RelativeLayout codeView;

    @NonNull
    public final EditText edCode;

    /**
     * Typed as TextView while the other ed fields are EditText. An EditText in the layout still
     * fits because EditText extends TextView, but only TextView members are reachable through this
     * field.
     */
    @NonNull
    public final TextView edUname;

    @NonNull
    public final EditText edUpwd;

    @NonNull
    public final ImageView imgShowpwd;

    @NonNull
    public final RelativeLayout showPwdView;

    /**
     * Several parameters share a type (two AppButtons, two RelativeLayouts, two EditTexts), so
     * their positional order has to match bind's call.
     */
    private TradeResetPwdBinding(
            @NonNull LinearLayout root,
            @NonNull AppButton btnGetCode,
            @NonNull AppButton btnSubmit,
            @NonNull RelativeLayout codeView,
            @NonNull EditText edCode,
            @NonNull TextView edUname,
            @NonNull EditText edUpwd,
            @NonNull ImageView imgShowpwd,
            @NonNull RelativeLayout showPwdView) {
        this.root = root;
        this.btnGetCode = btnGetCode;
        this.btnSubmit = btnSubmit;
        this.codeView = codeView;
        this.edCode = edCode;
        this.edUname = edUname;
        this.edUpwd = edUpwd;
        this.imgShowpwd = imgShowpwd;
        this.showPwdView = showPwdView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TradeResetPwdBinding bind(@NonNull View rootView) {
        // IDs mix camel case (btnGetCode, codeView, showPwdView) with snake case (btn_submit,
        // ed_code); each must match the layout's spelling exactly.
        AppButton btnGetCode = ViewBindings.findChildViewById(rootView, R.id.btnGetCode);
        if (btnGetCode == null) {
            String missingId = rootView.getResources().getResourceName(R.id.btnGetCode);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // btn_submit also appears in ProfileDeclarationBinding. The lookup stays within this tree,
        // so the shared ID causes no conflict.
        AppButton btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
        if (btnSubmit == null) {
            String missingId = rootView.getResources().getResourceName(R.id.btn_submit);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        RelativeLayout codeView = ViewBindings.findChildViewById(rootView, R.id.codeView);
        if (codeView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.codeView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        EditText edCode = ViewBindings.findChildViewById(rootView, R.id.ed_code);
        if (edCode == null) {
            String missingId = rootView.getResources().getResourceName(R.id.ed_code);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Accepts any TextView subclass under ed_uname; a view that is not a TextView throws
        // ClassCastException here.
        TextView edUname = ViewBindings.findChildViewById(rootView, R.id.ed_uname);
        if (edUname == null) {
            String missingId = rootView.getResources().getResourceName(R.id.ed_uname);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        EditText edUpwd = ViewBindings.findChildViewById(rootView, R.id.ed_upwd);
        if (edUpwd == null) {
            String missingId = rootView.getResources().getResourceName(R.id.ed_upwd);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ImageView imgShowpwd = ViewBindings.findChildViewById(rootView, R.id.img_showpwd);
        if (imgShowpwd == null) {
            String missingId = rootView.getResources().getResourceName(R.id.img_showpwd);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The last lookup. Reaching the constructor means all eight views were found.
        RelativeLayout showPwdView = ViewBindings.findChildViewById(rootView, R.id.showPwdView);
        if (showPwdView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.showPwdView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Swapping two same-typed arguments here would compile and silently bind the wrong views.
        return new TradeResetPwdBinding((LinearLayout) rootView, btnGetCode, btnSubmit, codeView,
                edCode, edUname, edUpwd, imgShowpwd, showPwdView);
    }

    @NonNull
    public static TradeResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeResetPwdBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean root) {
        // When root is true, parent must be non-null for addView.
        View view = inflater.inflate(R.layout.act_trade_resetpwd, parent, false);
        if (root) {
            parent.addView(view);
        }
        return bind(view);
    }
}
