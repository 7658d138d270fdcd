/*
 * Binds the friends_invite_act layout: a RelativeLayout root with a button, a list container, a
 * text view, a ListViewForScrollView, two ViewStub placeholders and two included sections. inflate
 * creates the tree and bind walks the IDs in a fixed order, throwing a NullPointerException that
 * names the first missing ID. The included sections are not stored as plain views. bind finds each
 * include's root and passes it to that layout's own binding class, so their children are reached
 * through inclBottom and inclTitle. Every reference is captured once at bind time and never
 * reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.ListViewForScrollView;

public final class FriendsInviteActBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppButton btnFriendsInviteNow;

    /**
     * Binding for the included bottom section; if that section lacks its own required views, its
     * bind throws and this bind fails with it.
     */
    @NonNull
    public final FriendsInviteBottomBinding inclBottom;

    @NonNull
    public final CommonTitle2Binding inclTitle;

    @NonNull
    public final LinearLayout llFriendsInvitedList;

    @NonNull
    public final AppTextView llFriendsTerms;

    @NonNull
    public final ListViewForScrollView lvfsRecord;

    /**
     * Holds the stub object itself; inflating a stub removes it from the hierarchy and puts its
     * layout in its place, so this field never points to the inflated content, which is available
     * from the stub's inflate return value.
     */
    @NonNull
    public final ViewStub vsBottomInvite;

    @NonNull
    public final ViewStub vsMiddleInvite;

    private FriendsInviteActBinding(
            @NonNull RelativeLayout rootView,
            @NonNull AppButton btnFriendsInviteNow,
            @NonNull FriendsInviteBottomBinding inclBottom,
            @NonNull CommonTitle2Binding inclTitle,
            @NonNull LinearLayout llFriendsInvitedList,
            @NonNull AppTextView llFriendsTerms,
            @NonNull ListViewForScrollView lvfsRecord,
            @NonNull ViewStub vsBottomInvite,
            @NonNull ViewStub vsMiddleInvite
    ) {
        this.rootView = rootView;
        this.btnFriendsInviteNow = btnFriendsInviteNow;
        this.inclBottom = inclBottom;
        this.inclTitle = inclTitle;
        this.llFriendsInvitedList = llFriendsInvitedList;
        this.llFriendsTerms = llFriendsTerms;
        this.lvfsRecord = lvfsRecord;
        this.vsBottomInvite = vsBottomInvite;
        this.vsMiddleInvite = vsMiddleInvite;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FriendsInviteActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FriendsInviteActBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated detached; a parent only supplies layout parameters, and the attaching below
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.friends_invite_act, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FriendsInviteActBinding bind(@NonNull View rootView) {
        AppButton btnFriendsInviteNow = ViewBindings.findChildViewById(rootView, R.id.btn_friends_invite_now);
        if (btnFriendsInviteNow == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_friends_invite_now));
        }

        // Read as a plain View because only its presence and root are needed; typed access comes
        // from the nested binding built next.
        View inclBottomView = ViewBindings.findChildViewById(rootView, R.id.incl_bottom);
        if (inclBottomView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.incl_bottom));
        }
        // The nested bind checks the bottom section's children, so a failure there surfaces before
        // incl_title and the later IDs are checked.
        FriendsInviteBottomBinding inclBottom = FriendsInviteBottomBinding.bind(inclBottomView);

        View inclTitleView = ViewBindings.findChildViewById(rootView, R.id.incl_title);
        if (inclTitleView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.incl_title));
        }
        // Same pattern as the bottom section: the title include's root is handed to its own
        // binding class for its children.
        CommonTitle2Binding inclTitle = CommonTitle2Binding.bind(inclTitleView);

        LinearLayout llFriendsInvitedList = ViewBindings.findChildViewById(rootView, R.id.ll_friends_invited_list);
        if (llFriendsInvitedList == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_friends_invited_list));
        }

        AppTextView llFriendsTerms = ViewBindings.findChildViewById(rootView, R.id.ll_friends_terms);
        if (llFriendsTerms == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_friends_terms));
        }

        ListViewForScrollView lvfsRecord = ViewBindings.findChildViewById(rootView, R.id.lvfs_record);
        if (lvfsRecord == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.lvfs_record));
        }

        ViewStub vsBottomInvite = ViewBindings.findChildViewById(rootView, R.id.vs_bottom_invite);
        if (vsBottomInvite == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vs_bottom_invite));
        }

        ViewStub vsMiddleInvite = ViewBindings.findChildViewById(rootView, R.id.vs_middle_invite);
        if (vsMiddleInvite == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vs_middle_invite));
        }

        // The RelativeLayout cast is the last check and throws ClassCastException when the root
        // has another type.
        return new FriendsInviteActBinding(
                (RelativeLayout) rootView,
                btnFriendsInviteNow,
                inclBottom,
                inclTitle,
                llFriendsInvitedList,
                llFriendsTerms,
                lvfsRecord,
                vsBottomInvite,
                vsMiddleInvite
        );
    }
}
