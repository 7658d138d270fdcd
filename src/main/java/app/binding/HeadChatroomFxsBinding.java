/*
 * Binds the head_chatroom_fxs layout, a LinearLayout root holding twelve referenced views: one
 * AppButton, one CircleImageView, three LinearLayouts and seven TextViews. Both inflate overloads
 * build the tree and hand the root to bind. bind looks up the twelve IDs in the same order as the
 * constructor parameters and throws a NullPointerException naming the first one missing. The root
 * is cast and the instance created only after every lookup succeeds, so a partly bound object is
 * never returned. The fields are final public references into the tree; the binding sets no text
 * or images itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.CircleImageView;

public final class HeadChatroomFxsBinding implements ViewBinding {

    /**
     * Returned by getRoot; must be a LinearLayout because bind casts to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppButton btnIsliveTag;

    @NonNull
    public final CircleImageView imgFxsAvatar;

    @NonNull
    public final LinearLayout lineFxfTag;

    @NonNull
    public final LinearLayout lineFxfTn;

    @NonNull
    public final LinearLayout lineFxsIslive;

    @NonNull
    public final TextView textFxfNum;

    @NonNull
    public final TextView textFxsName;

    @NonNull
    public final TextView textFxsTitle;

    @NonNull
    public final TextView textLivetime;

    @NonNull
    public final TextView textNolive;

    @NonNull
    public final TextView textTotalfans;

    @NonNull
    public final TextView textTotalgift;

    /**
     * Private so that instances come only from bind, which has already checked that each argument
     * was found.
     */
    private HeadChatroomFxsBinding(
            @NonNull LinearLayout rootView,
            @NonNull AppButton btnIsliveTag,
            @NonNull CircleImageView imgFxsAvatar,
            @NonNull LinearLayout lineFxfTag,
            @NonNull LinearLayout lineFxfTn,
            @NonNull LinearLayout lineFxsIslive,
            @NonNull TextView textFxfNum,
            @NonNull TextView textFxsName,
            @NonNull TextView textFxsTitle,
            @NonNull TextView textLivetime,
            @NonNull TextView textNolive,
            @NonNull TextView textTotalfans,
            @NonNull TextView textTotalgift
    ) {
        this.rootView = rootView;
        this.btnIsliveTag = btnIsliveTag;
        this.imgFxsAvatar = imgFxsAvatar;
        this.lineFxfTag = lineFxfTag;
        this.lineFxfTn = lineFxfTn;
        this.lineFxsIslive = lineFxsIslive;
        this.textFxfNum = textFxfNum;
        this.textFxsName = textFxsName;
        this.textFxsTitle = textFxsTitle;
        this.textLivetime = textLivetime;
        this.textNolive = textNolive;
        this.textTotalfans = textTotalfans;
        this.textTotalgift = textTotalgift;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree with no parent; the caller must add getRoot to a container itself for
     * it to appear.
     */
    @NonNull
    public static HeadChatroomFxsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadChatroomFxsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach false keeps inflation from adding the view, and a parent only sets layout
        // parameters. The addView below then attaches it, throwing NullPointerException if the
        // flag is true and parent is null.
        View root = inflater.inflate(R.layout.head_chatroom_fxs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadChatroomFxsBinding bind(@NonNull View rootView) {
        // findChildViewById searches only the tree below rootView, so a view carrying one of these
        // IDs elsewhere in the window is not found.
        AppButton btnIsliveTag = ViewBindings.findChildViewById(rootView, R.id.btn_islive_tag);
        if (btnIsliveTag == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_islive_tag));
        }

        // The result is assigned to CircleImageView, so a view with this ID of another type throws
        // ClassCastException here rather than returning null.
        CircleImageView imgFxsAvatar = ViewBindings.findChildViewById(rootView, R.id.img_fxs_avatar);
        if (imgFxsAvatar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.img_fxs_avatar));
        }

        // The LinearLayout lookups each check one ID in turn; if line_fxf_tn and text_nolive are
        // both missing, the error names line_fxf_tn because it is checked earlier.
        LinearLayout lineFxfTag = ViewBindings.findChildViewById(rootView, R.id.line_fxf_tag);
        if (lineFxfTag == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.line_fxf_tag));
        }

        LinearLayout lineFxfTn = ViewBindings.findChildViewById(rootView, R.id.line_fxf_tn);
        if (lineFxfTn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.line_fxf_tn));
        }

        LinearLayout lineFxsIslive = ViewBindings.findChildViewById(rootView, R.id.line_fxs_islive);
        if (lineFxsIslive == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.line_fxs_islive));
        }

        TextView textFxfNum = ViewBindings.findChildViewById(rootView, R.id.text_fxf_num);
        if (textFxfNum == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_fxf_num));
        }

        TextView textFxsName = ViewBindings.findChildViewById(rootView, R.id.text_fxs_name);
        if (textFxsName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_fxs_name));
        }

        TextView textFxsTitle = ViewBindings.findChildViewById(rootView, R.id.text_fxs_title);
        if (textFxsTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_fxs_title));
        }

        TextView textLivetime = ViewBindings.findChildViewById(rootView, R.id.text_livetime);
        if (textLivetime == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_livetime));
        }

        TextView textNolive = ViewBindings.findChildViewById(rootView, R.id.text_nolive);
        if (textNolive == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_nolive));
        }

        TextView textTotalfans = ViewBindings.findChildViewById(rootView, R.id.text_totalfans);
        if (textTotalfans == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_totalfans));
        }

        TextView textTotalgift = ViewBindings.findChildViewById(rootView, R.id.text_totalgift);
        if (textTotalgift == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_totalgift));
        }

        // Arguments follow the constructor's parameter order; several share the type TextView or
        // LinearLayout, so swapping two of them would still compile but attach the wrong views to
        // those fields.
        return new HeadChatroomFxsBinding(
                (LinearLayout) rootView,
                btnIsliveTag,
                imgFxsAvatar,
                lineFxfTag,
                lineFxfTn,
                lineFxsIslive,
                textFxfNum,
                textFxsName,
                textFxsTitle,
                textLivetime,
                textNolive,
                textTotalfans,
                textTotalgift
        );
    }
}
