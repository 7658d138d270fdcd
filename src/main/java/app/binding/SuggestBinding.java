/*
 * Inflates or wraps the act_suggest layout and keeps typed references to eleven of its views. Both
 * inflate overloads hand the new view to bind, which looks up every id in a fixed order below the
 * root and throws at the first one absent. The private constructor is therefore reached only when
 * all views are found. The root must be a LinearLayout, and one bound view is a ViewStub, which
 * ties bind to the time before that stub is inflated.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.view.DisAllowInterceptEditText;

// act_suggest 布局的 ViewBinding
public final class SuggestBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppCompatButton btnSubmit;

    @NonNull
    public final DisAllowInterceptEditText et;

    @NonNull
    public final GridView gv;

    @NonNull
    public final LinearLayout llForm;

    @NonNull
    public final RecyclerView rvTips;

    @NonNull
    public final TextView tvImgTitle;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvReviewTip;

    @NonNull
    public final AppCompatTextView tvTip;

    @NonNull
    public final TextView tvTipsTitle;

    /**
     * A ViewStub removes itself from its parent when inflated. After that, this field still holds
     * the stub, but the stub is no longer in the hierarchy, so the inflated content has to be
     * reached some other way.
     */
    @NonNull
    public final ViewStub viewStub;

    /**
     * Reached only from bind. Arguments are positional and four of them are TextView, so swapping
     * two of those would compile and bind the wrong view.
     */
    private SuggestBinding(@NonNull LinearLayout root,
                           @NonNull AppCompatButton btnSubmit,
                           @NonNull DisAllowInterceptEditText et,
                           @NonNull GridView gv,
                           @NonNull LinearLayout llForm,
                           @NonNull RecyclerView rvTips,
                           @NonNull TextView tvImgTitle,
                           @NonNull TextView tvNote,
                           @NonNull TextView tvReviewTip,
                           @NonNull AppCompatTextView tvTip,
                           @NonNull TextView tvTipsTitle,
                           @NonNull ViewStub viewStub) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.et = et;
        this.gv = gv;
        this.llForm = llForm;
        this.rvTips = rvTips;
        this.tvImgTitle = tvImgTitle;
        this.tvNote = tvNote;
        this.tvReviewTip = tvReviewTip;
        this.tvTip = tvTip;
        this.tvTipsTitle = tvTipsTitle;
        this.viewStub = viewStub;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SuggestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SuggestBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent,
                                         boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's own root rather than
        // parent, which bind needs as rootView; parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.act_suggest, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException and
            // bind is never reached.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the whole subtree below rootView, so views nested at any depth are found. If two
     * descendants share an id, the first one in child order is returned.
     */
    @NonNull
    public static SuggestBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.btn_submit;
        AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
        if (btnSubmit == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.et;
        // The unchecked cast inside findChildViewById means a view with id et that is not a
        // DisAllowInterceptEditText fails with ClassCastException here, not through
        // throwMissingId.
        DisAllowInterceptEditText et = ViewBindings.findChildViewById(rootView, id);
        if (et == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.gv;
        GridView gv = ViewBindings.findChildViewById(rootView, id);
        if (gv == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.ll_form;
        LinearLayout llForm = ViewBindings.findChildViewById(rootView, id);
        if (llForm == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.rv_tips;
        RecyclerView rvTips = ViewBindings.findChildViewById(rootView, id);
        if (rvTips == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.tv_img_title;
        TextView tvImgTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvImgTitle == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.tv_note;
        TextView tvNote = ViewBindings.findChildViewById(rootView, id);
        if (tvNote == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.tv_review_tip;
        TextView tvReviewTip = ViewBindings.findChildViewById(rootView, id);
        if (tvReviewTip == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.tv_tip;
        AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
        if (tvTip == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.tv_tips_title;
        TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTipsTitle == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.view_stub;
        // bind expects the stub still in place; once the stub is inflated it leaves the hierarchy
        // and this lookup no longer returns it.
        ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
        if (viewStub == null) {
            return throwMissingId(rootView, id);
        }

        // rootView is cast to LinearLayout only after all eleven lookups succeed, so a root of
        // another type shows up as ClassCastException only when every id was found.
        return new SuggestBinding((LinearLayout) rootView, btnSubmit, et, gv, llForm, rvTips,
                tvImgTitle, tvNote, tvReviewTip, tvTip, tvTipsTitle, viewStub);
    }

    /**
     * Never returns normally; the return type exists only so bind can write return
     * throwMissingId(...).
     */
    @NonNull
    private static SuggestBinding throwMissingId(@NonNull View rootView, int missingId) {
        String missingIdName = rootView.getResources().getResourceName(missingId);
        // The message carries the full resource name, for example ending in ":id/btn_submit" when
        // the submit button is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
