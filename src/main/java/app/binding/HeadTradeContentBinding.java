/*
 * Holds typed references to the fourteen child views of an inflated header layout, plus its root
 * LinearLayout. inflate creates the tree from R.layout.head_trade_content_list and can add it to a
 * parent; bind resolves every child by id. Lookups run in a fixed order and stop at the first
 * missing view. That view's id is turned into a resource name and reported in a
 * NullPointerException, so no binding object ever exists with a child absent. Once built, the
 * binding is immutable and only hands out views; it holds no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;
import com.brilaria.eight.moudle.trade.view.TradeQuickModeView;

/**
 * Every field is final and set once by the private constructor. Because bind checks every child
 * for null before calling it, no field can ever be null.
 */
public final class HeadTradeContentBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final AppCompatButton btn;

    @NonNull
    public final AppCompatTextView btnGetRegvoucher;

    @NonNull
    public final Button btnGuide2tradeHow;

    @NonNull
    public final FrameLayout flTradeGuide;

    @NonNull
    public final AppCompatImageView imgTradeGuideClose;

    @NonNull
    public final LinearLayout lineCompleteinfo;

    @NonNull
    public final LinearLayout lineGuide2trade;

    @NonNull
    public final RelativeLayout lineRegVoucherinfo;

    /**
     * Typed as a custom view, so the view found under ll_quick_mode must be that class or a
     * subclass for bind to succeed.
     */
    @NonNull
    public final TradeQuickModeView llQuickMode;

    @NonNull
    public final AppCompatTextView textGuide2tradeAvailable;

    @NonNull
    public final AppCompatTextView textVoucherAmount;

    @NonNull
    public final TextView tvChangeMode;

    @NonNull
    public final TextView tvContent;

    /**
     * Declared with the fully qualified AppTextView type rather than an import; the same type rule
     * as the other fields applies.
     */
    @NonNull
    public final com.common.lib.language.AppTextView tvTradeGuide;

    /**
     * Only bind calls this, passing the root and each child in declaration order. Reordering the
     * parameters without changing that call would silently swap views of the same type.
     */
    private HeadTradeContentBinding(@NonNull LinearLayout rootLayout, @NonNull AppCompatButton btn, @NonNull AppCompatTextView btnGetRegvoucher, @NonNull Button btnGuide2tradeHow, @NonNull FrameLayout flTradeGuide, @NonNull AppCompatImageView imgTradeGuideClose, @NonNull LinearLayout lineCompleteinfo, @NonNull LinearLayout lineGuide2trade, @NonNull RelativeLayout lineRegVoucherinfo, @NonNull TradeQuickModeView llQuickMode, @NonNull AppCompatTextView textGuide2tradeAvailable, @NonNull AppCompatTextView textVoucherAmount, @NonNull TextView tvChangeMode, @NonNull TextView tvContent, @NonNull com.common.lib.language.AppTextView tvTradeGuide) {
        this.rootLayout = rootLayout;
        this.btn = btn;
        this.btnGetRegvoucher = btnGetRegvoucher;
        this.btnGuide2tradeHow = btnGuide2tradeHow;
        this.flTradeGuide = flTradeGuide;
        this.imgTradeGuideClose = imgTradeGuideClose;
        this.lineCompleteinfo = lineCompleteinfo;
        this.lineGuide2trade = lineGuide2trade;
        this.lineRegVoucherinfo = lineRegVoucherinfo;
        this.llQuickMode = llQuickMode;
        this.textGuide2tradeAvailable = textGuide2tradeAvailable;
        this.textVoucherAmount = textVoucherAmount;
        this.tvChangeMode = tvChangeMode;
        this.tvContent = tvContent;
        this.tvTradeGuide = tvTradeGuide;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HeadTradeContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument overload with a null parent and no attaching, so the root gets
        // no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadTradeContentBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; when attachToParent is true, addView below does the attach
        // instead. A true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.head_trade_content_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadTradeContentBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so a missing view can be reported by name.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path with id
        // already set. The label shares the name of the local String below, which Java allows
        // because labels have their own namespace.
        missingId: {
            id = R.id.btn;
            // findChildViewById searches below rootView and returns null if nothing matches. The
            // generic result is cast at this assignment, so a view of the wrong class throws
            // ClassCastException instead of yielding null.
            AppCompatButton btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.btn_get_regvoucher;
            AppCompatTextView btnGetRegvoucher = ViewBindings.findChildViewById(rootView, id);
            if (btnGetRegvoucher == null) {
                break missingId;
            }

            id = R.id.btn_guide2trade_how;
            Button btnGuide2tradeHow = ViewBindings.findChildViewById(rootView, id);
            if (btnGuide2tradeHow == null) {
                break missingId;
            }

            id = R.id.fl_trade_guide;
            FrameLayout flTradeGuide = ViewBindings.findChildViewById(rootView, id);
            if (flTradeGuide == null) {
                break missingId;
            }

            id = R.id.img_trade_guide_close;
            AppCompatImageView imgTradeGuideClose = ViewBindings.findChildViewById(rootView, id);
            if (imgTradeGuideClose == null) {
                break missingId;
            }

            id = R.id.line_completeinfo;
            LinearLayout lineCompleteinfo = ViewBindings.findChildViewById(rootView, id);
            if (lineCompleteinfo == null) {
                break missingId;
            }

            id = R.id.line_guide2trade;
            LinearLayout lineGuide2trade = ViewBindings.findChildViewById(rootView, id);
            if (lineGuide2trade == null) {
                break missingId;
            }

            id = R.id.line_reg_voucherinfo;
            RelativeLayout lineRegVoucherinfo = ViewBindings.findChildViewById(rootView, id);
            if (lineRegVoucherinfo == null) {
                break missingId;
            }

            id = R.id.ll_quick_mode;
            // A plain View registered under ll_quick_mode would fail with ClassCastException at
            // this assignment, not through the missing-id path.
            TradeQuickModeView llQuickMode = ViewBindings.findChildViewById(rootView, id);
            if (llQuickMode == null) {
                break missingId;
            }

            id = R.id.text_guide2trade_available;
            AppCompatTextView textGuide2tradeAvailable = ViewBindings.findChildViewById(rootView, id);
            if (textGuide2tradeAvailable == null) {
                break missingId;
            }

            id = R.id.text_voucher_amount;
            AppCompatTextView textVoucherAmount = ViewBindings.findChildViewById(rootView, id);
            if (textVoucherAmount == null) {
                break missingId;
            }

            id = R.id.tv_change_mode;
            TextView tvChangeMode = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeMode == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_trade_guide;
            com.common.lib.language.AppTextView tvTradeGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvTradeGuide == null) {
                break missingId;
            }

            // Runs only after all fourteen lookups succeed; the root cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new HeadTradeContentBinding((LinearLayout) rootView, btn, btnGetRegvoucher,
                    btnGuide2tradeHow, flTradeGuide, imgTradeGuideClose, lineCompleteinfo,
                    lineGuide2trade, lineRegVoucherinfo, llQuickMode, textGuide2tradeAvailable,
                    textVoucherAmount, tvChangeMode, tvContent, tvTradeGuide);
        }
        // Turns the numeric id into its full resource name, so the message shows which of the
        // fourteen ids failed; lookups after it were never attempted.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
