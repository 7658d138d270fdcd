/*
 * Wraps the dialog_quick_close4live layout, rooted at a LinearLayout. It exposes cancel and submit
 * buttons, a content container, three numbered title rows each with a text view, a pull-to-refresh
 * expandable list and a tab container. Both inflate overloads lead to bind. bind runs all eleven
 * lookups first and then checks them in field order. It throws a NullPointerException with the
 * resource name of the first missing ID, so a returned binding has all eleven views set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshExpandListView;

/**
 * View binding for the dialog_quick_close4live layout.
 * Root view: android.widget.LinearLayout
 */
public final class QuickCloseDialogBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it is the view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    /**
     * Bound to the layout ID btn_cancle, spelled differently from the field name. Searches for the
     * ID must use the layout's spelling.
     */
    @NonNull
    public final AppButton btnCancel;

    @NonNull
    public final AppButton btnSubmit;

    @NonNull
    public final RelativeLayout lineContent;

    /**
     * The three title rows are numbered 0 to 2, and each lineTitleN pairs with textTitleN of the
     * same number. They are separate fields with no array or index lookup.
     */
    @NonNull
    public final LinearLayout lineTitle0;

    @NonNull
    public final LinearLayout lineTitle1;

    @NonNull
    public final LinearLayout lineTitle2;

    /**
     * A PullToRefreshExpandListView resolved by the ID listView; its type comes from this
     * declaration, not from a check in bind.
     */
    @NonNull
    public final PullToRefreshExpandListView listView;

    @NonNull
    public final LinearLayout tabView;

    @NonNull
    public final TextView textTitle0;

    @NonNull
    public final TextView textTitle1;

    @NonNull
    public final TextView textTitle2;

    /**
     * The order here must match the argument list in bind. Several parameters share a type, four
     * LinearLayouts and three TextViews, so a swap still compiles and binds the wrong view.
     */
    private QuickCloseDialogBinding(
            @NonNull LinearLayout root,
            @NonNull AppButton btnCancel,
            @NonNull AppButton btnSubmit,
            @NonNull RelativeLayout lineContent,
            @NonNull LinearLayout lineTitle0,
            @NonNull LinearLayout lineTitle1,
            @NonNull LinearLayout lineTitle2,
            @NonNull PullToRefreshExpandListView listView,
            @NonNull LinearLayout tabView,
            @NonNull TextView textTitle0,
            @NonNull TextView textTitle1,
            @NonNull TextView textTitle2     ) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.lineContent = lineContent;
        this.lineTitle0 = lineTitle0;
        this.lineTitle1 = lineTitle1;
        this.lineTitle2 = lineTitle2;
        this.listView = listView;
        this.tabView = tabView;
        this.textTitle0 = textTitle0;
        this.textTitle1 = textTitle1;
        this.textTitle2 = textTitle2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static QuickCloseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuickCloseDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent only supplies layout params here. The root is attached below only when
        // asked, and that requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_quick_close4live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuickCloseDialogBinding bind(@NonNull View rootView) {
        // findChildViewById returns null when no view under rootView has the ID. Nulls are
        // collected here and only checked after all eleven lookups.
        AppButton btnCancel =
                ViewBindings.findChildViewById(rootView, R.id.btn_cancle);
        AppButton btnSubmit =
                ViewBindings.findChildViewById(rootView, R.id.btn_submit);
        RelativeLayout lineContent =
                ViewBindings.findChildViewById(rootView, R.id.line_content);
        LinearLayout lineTitle0 =
                ViewBindings.findChildViewById(rootView, R.id.line_title_0);
        LinearLayout lineTitle1 =
                ViewBindings.findChildViewById(rootView, R.id.line_title_1);
        LinearLayout lineTitle2 =
                ViewBindings.findChildViewById(rootView, R.id.line_title_2);
        PullToRefreshExpandListView listView =
                ViewBindings.findChildViewById(rootView, R.id.listView);
        LinearLayout tabView =
                ViewBindings.findChildViewById(rootView, R.id.tabView);
        TextView textTitle0 =
                ViewBindings.findChildViewById(rootView, R.id.text_title_0);
        TextView textTitle1 =
                ViewBindings.findChildViewById(rootView, R.id.text_title_1);
        TextView textTitle2 =
                ViewBindings.findChildViewById(rootView, R.id.text_title_2);

        // The check order matches the field order. If btn_cancle and text_title_2 are both
        // missing, for example, the message names btn_cancle.
        if (btnCancel == null) throw missingId(rootView, R.id.btn_cancle);
        if (btnSubmit == null) throw missingId(rootView, R.id.btn_submit);
        if (lineContent == null) throw missingId(rootView, R.id.line_content);
        if (lineTitle0 == null) throw missingId(rootView, R.id.line_title_0);
        if (lineTitle1 == null) throw missingId(rootView, R.id.line_title_1);
        if (lineTitle2 == null) throw missingId(rootView, R.id.line_title_2);
        if (listView == null) throw missingId(rootView, R.id.listView);
        if (tabView == null) throw missingId(rootView, R.id.tabView);
        if (textTitle0 == null) throw missingId(rootView, R.id.text_title_0);
        if (textTitle1 == null) throw missingId(rootView, R.id.text_title_1);
        if (textTitle2 == null) throw missingId(rootView, R.id.text_title_2);

        // The root cast runs after all checks pass, so a root of the wrong type gives a
        // ClassCastException, not the missing-ID error.
        return new QuickCloseDialogBinding(
                (LinearLayout) rootView,
                btnCancel,
                btnSubmit,
                lineContent,
                lineTitle0,
                lineTitle1,
                lineTitle2,
                listView,
                tabView,
                textTitle0,
                textTitle1,
                textTitle2        );
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View rootView, int id) {
        // Resolves the int ID to its full resource name for the message and returns the exception
        // rather than throwing it, so each check reads throw missingId(...).
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
