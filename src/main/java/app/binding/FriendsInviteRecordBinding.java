/*
 * Binds the friends-invite record layout to typed fields: a submit button, a list, four text
 * views, a divider and two nested bindings for included sub-layouts. inflate builds the view tree
 * without attaching it, optionally adds it to a parent, and hands it to bind. bind resolves every
 * id in a fixed order and turns the two include roots into their own bindings as it goes. A
 * missing id at any point aborts with an exception naming that id, so a returned instance never
 * has a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.lib.language.AppButton;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.ListViewForScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FriendsInviteRecordBinding implements ViewBinding {

    /** 根视图 */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppButton btnRecordSubmit;

    /**
     * Nested binding for the included title layout, built from the view with id incl_title rather
     * than held as a view of its own.
     */
    @NonNull
    public final CommonTitle2Binding titleBar;

    @NonNull
    public final LinearLayout llFriendsInvitedList;

    /**
     * Nested binding for the included block under ll_friends_invited_not; its views are reached
     * through this object, not through fields of this class.
     */
    @NonNull
    public final FriendsInviteBottomBinding llFriendsInvitedNot;

    @NonNull
    public final ListViewForScrollView lvfsRecord;

    @NonNull
    public final AppTextView tvMiddleInviteLeftCon;

    @NonNull
    public final AppTextView tvMiddleInviteLeftTitle;

    @NonNull
    public final AppTextView tvMiddleInviteRightCon;

    @NonNull
    public final AppTextView tvMiddleInviteRightTitle;

    @NonNull
    public final View viewLine;

    private FriendsInviteRecordBinding(@NonNull LinearLayout rootView,
                                       @NonNull AppButton btnRecordSubmit, @NonNull CommonTitle2Binding titleBar,
                                       @NonNull LinearLayout llFriendsInvitedList,
                                       @NonNull FriendsInviteBottomBinding llFriendsInvitedNot,
                                       @NonNull ListViewForScrollView lvfsRecord, @NonNull AppTextView tvMiddleInviteLeftCon,
                                       @NonNull AppTextView tvMiddleInviteLeftTitle, @NonNull AppTextView tvMiddleInviteRightCon,
                                       @NonNull AppTextView tvMiddleInviteRightTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnRecordSubmit = btnRecordSubmit;
        this.titleBar = titleBar;
        this.llFriendsInvitedList = llFriendsInvitedList;
        this.llFriendsInvitedNot = llFriendsInvitedNot;
        this.lvfsRecord = lvfsRecord;
        this.tvMiddleInviteLeftCon = tvMiddleInviteLeftCon;
        this.tvMiddleInviteLeftTitle = tvMiddleInviteLeftTitle;
        this.tvMiddleInviteRightCon = tvMiddleInviteRightCon;
        this.tvMiddleInviteRightTitle = tvMiddleInviteRightTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FriendsInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root: the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FriendsInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater only borrows parent for layout params. If
        // attachToParent is true, parent must not be null because addView is called on it next.
        View root = inflater.inflate(R.layout.friends_invite_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FriendsInviteRecordBinding bind(@NonNull View rootView) {

        // Each step sets id first and then looks it up, so the value left in id when a break
        // happens is the missing one. The throw below turns that value into a resource name.
        int id = R.id.btn_record_submit;
        missingId: {
            AppButton btnRecordSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnRecordSubmit == null) {
                break missingId;
            }

            id = R.id.incl_title;
            // The include is looked up as a plain View first, so its presence can be checked
            // before the nested bind runs.
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // If the nested bind throws, that exception leaves this method directly, without the
            // missing-id message built here.
            CommonTitle2Binding titleBar = CommonTitle2Binding.bind(title);

            id = R.id.ll_friends_invited_list;
            LinearLayout llFriendsInvitedList = ViewBindings.findChildViewById(rootView, id);
            if (llFriendsInvitedList == null) {
                break missingId;
            }

            id = R.id.ll_friends_invited_not;
            View not = ViewBindings.findChildViewById(rootView, id);
            if (not == null) {
                break missingId;
            }
            // Same pattern as the title: the included layout's root is bound into its own binding
            // object.
            FriendsInviteBottomBinding llFriendsInvitedNot = FriendsInviteBottomBinding.bind(not);

            id = R.id.lvfs_record;
            ListViewForScrollView lvfsRecord = ViewBindings.findChildViewById(rootView, id);
            if (lvfsRecord == null) {
                break missingId;
            }

            id = R.id.tv_middle_invite_left_con;
            AppTextView tvMiddleInviteLeftCon = ViewBindings.findChildViewById(rootView, id);
            if (tvMiddleInviteLeftCon == null) {
                break missingId;
            }

            id = R.id.tv_middle_invite_left_title;
            AppTextView tvMiddleInviteLeftTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMiddleInviteLeftTitle == null) {
                break missingId;
            }

            id = R.id.tv_middle_invite_right_con;
            AppTextView tvMiddleInviteRightCon = ViewBindings.findChildViewById(rootView, id);
            if (tvMiddleInviteRightCon == null) {
                break missingId;
            }

            id = R.id.tv_middle_invite_right_title;
            AppTextView tvMiddleInviteRightTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMiddleInviteRightTitle == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout's outermost element must be one. The
            // arguments must follow the private constructor's parameter order.
            return new FriendsInviteRecordBinding((LinearLayout) rootView, btnRecordSubmit, titleBar,
                    llFriendsInvitedList, llFriendsInvitedNot, lvfsRecord, tvMiddleInviteLeftCon,
                    tvMiddleInviteLeftTitle, tvMiddleInviteRightCon, tvMiddleInviteRightTitle,
                    viewLine);
        }
        // Reached when a required child view is missing
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
