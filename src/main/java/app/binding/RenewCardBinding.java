/*
 * Binds the renew card screen: a LinearLayout root holding a submit AppButton, a title image, a
 * NestedScrollView, a ListViewForScrollView, a RecyclerView, a notices TextView and a WebView.
 * inflate inflates act_renew_card and hands the root to bind. bind resolves the seven children in
 * a fixed order and throws naming the first id it cannot find. None of the lists or the WebView is
 * configured here; adapters, layout managers and page loading are left to the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.ListViewForScrollView;

public final class RenewCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppButton btnSubmit;

    @NonNull
    public final ImageView imgShowTitle;

    /**
     * This NestedScrollView is a descendant found by R.id.line_root, not the binding's root.
     * getRoot returns the outer LinearLayout instead.
     */
    @NonNull
    public final NestedScrollView lineRoot;

    /**
     * ListViewForScrollView comes from com.brilaria.eight.view, so the layout must declare that
     * class or a subclass under lvfs_new_card_benefits.
     */
    @NonNull
    public final ListViewForScrollView lvfsNewCardBenefits;

    @NonNull
    public final RecyclerView rvPricesListView;

    @NonNull
    public final TextView tvMemberNotices;

    @NonNull
    public final WebView wvVipUrl;

    private RenewCardBinding(@NonNull LinearLayout root, @NonNull AppButton btnSubmit,
            @NonNull ImageView imgShowTitle, @NonNull NestedScrollView lineRoot,
            @NonNull ListViewForScrollView lvfsNewCardBenefits,
            @NonNull RecyclerView rvPricesListView, @NonNull TextView tvMemberNotices,
            @NonNull WebView wvVipUrl) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.imgShowTitle = imgShowTitle;
        this.lineRoot = lineRoot;
        this.lvfsNewCardBenefits = lvfsNewCardBenefits;
        this.rvPricesListView = rvPricesListView;
        this.tvMemberNotices = tvMemberNotices;
        this.wvVipUrl = wvVipUrl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RenewCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RenewCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params during inflation. The explicit addView then needs
        // a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.act_renew_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RenewCardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run btn_submit, img_show_title, line_root, lvfs_new_card_benefits,
        // rv_prices_list_view, tv_member_notices, wv_vip_url. If the last two are both absent, the
        // exception names tv_member_notices.
        missingId: {
            id = R.id.btn_submit;
            AppButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.img_show_title;
            ImageView imgShowTitle = ViewBindings.findChildViewById(rootView, id);
            if (imgShowTitle == null) {
                break missingId;
            }

            id = R.id.line_root;
            NestedScrollView lineRoot = ViewBindings.findChildViewById(rootView, id);
            if (lineRoot == null) {
                break missingId;
            }

            id = R.id.lvfs_new_card_benefits;
            ListViewForScrollView lvfsNewCardBenefits = ViewBindings.findChildViewById(rootView, id);
            if (lvfsNewCardBenefits == null) {
                break missingId;
            }

            id = R.id.rv_prices_list_view;
            RecyclerView rvPricesListView = ViewBindings.findChildViewById(rootView, id);
            if (rvPricesListView == null) {
                break missingId;
            }

            id = R.id.tv_member_notices;
            TextView tvMemberNotices = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberNotices == null) {
                break missingId;
            }

            id = R.id.wv_vip_url;
            WebView wvVipUrl = ViewBindings.findChildViewById(rootView, id);
            if (wvVipUrl == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast throws ClassCastException if the
            // layout's root is not a LinearLayout.
            return new RenewCardBinding((LinearLayout) rootView, btnSubmit, imgShowTitle, lineRoot,
                    lvfsNewCardBenefits, rvPricesListView, tvMemberNotices, wvVipUrl);
        }
        // Converts the failing int id to its package:id/name string so the message identifies the
        // layout entry to fix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
