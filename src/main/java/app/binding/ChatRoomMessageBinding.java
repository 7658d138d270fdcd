/*
 * Inflates or wraps the chat_room_message_fragment layout and holds typed references to fourteen
 * of its views, so callers reach them without their own findViewById calls. Both inflate overloads
 * end in bind, which looks up each required id under the root in a fixed order, throws at the
 * first one absent, and only then calls the private constructor. A returned binding therefore has
 * every field set. The root must be a RelativeLayout, and mainLayout is that same root object
 * rather than a child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.rynat.xtrend.R;
import com.brilaria.eight.moudle.chatroom.gift.view.GiftLayout;
import com.brilaria.eight.moudle.chatroom.widget.InterceptLinearLayout;
import com.brilaria.eight.view.ShapeTextView;

// ChatRoomMessage fragment 的 ViewBinding
public final class ChatRoomMessageBinding implements ViewBinding {

    /**
     * Returned by getRoot(); set from the cast rootView in bind, so it is the very object also
     * stored in mainLayout.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final Button btnTranslate;

    @NonNull
    public final EmoticonPickerView emoticonPickerView;

    @NonNull
    public final GiftLayout giftView01;

    @NonNull
    public final GiftLayout giftView02;

    @NonNull
    public final FrameLayout layoutPlayAudio;

    @NonNull
    public final InterceptLinearLayout messageActivityBottomLayout;

    /**
     * Taken by casting rootView instead of by id lookup, because ViewBindings.findChildViewById
     * searches only the descendants of rootView and never matches the root itself.
     */
    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final FrameLayout messageActivityListViewContainer;

    @NonNull
    public final RecyclerView messageListView;

    @NonNull
    public final TextView textTranslateTips;

    @NonNull
    public final Chronometer timer;

    @NonNull
    public final TextView timerTip;

    @NonNull
    public final LinearLayout timerTipContainer;

    @NonNull
    public final ShapeTextView tvMemberIn;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. Arguments are positional and several share a type (two GiftLayout, two FrameLayout,
     * two TextView, two RelativeLayout), so swapping two of them would compile and bind the wrong
     * view.
     */
    private ChatRoomMessageBinding(@NonNull RelativeLayout root,
                                    @NonNull Button btnTranslate,
                                    @NonNull EmoticonPickerView emoticonPickerView,
                                    @NonNull GiftLayout giftView01,
                                    @NonNull GiftLayout giftView02,
                                    @NonNull FrameLayout layoutPlayAudio,
                                    @NonNull InterceptLinearLayout messageActivityBottomLayout,
                                    @NonNull RelativeLayout mainLayout,
                                    @NonNull FrameLayout messageActivityListViewContainer,
                                    @NonNull RecyclerView messageListView,
                                    @NonNull TextView textTranslateTips,
                                    @NonNull Chronometer timer,
                                    @NonNull TextView timerTip,
                                    @NonNull LinearLayout timerTipContainer,
                                    @NonNull ShapeTextView tvMemberIn) {
        this.root = root;
        this.btnTranslate = btnTranslate;
        this.emoticonPickerView = emoticonPickerView;
        this.giftView01 = giftView01;
        this.giftView02 = giftView02;
        this.layoutPlayAudio = layoutPlayAudio;
        this.messageActivityBottomLayout = messageActivityBottomLayout;
        this.mainLayout = mainLayout;
        this.messageActivityListViewContainer = messageActivityListViewContainer;
        this.messageListView = messageListView;
        this.textTranslateTips = textTranslateTips;
        this.timer = timer;
        this.timerTip = timerTip;
        this.timerTipContainer = timerTipContainer;
        this.tvMemberIn = tvMemberIn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChatRoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflated root gets no layout parameters from a parent and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRoomMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is passed as false even when attachToParent is true, because with true the
        // inflater returns parent instead of the layout root, and bind needs the layout root;
        // parent here only supplies layout parameters.
        View root = inflater.inflate(R.layout.chat_room_message_fragment, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException before
            // bind is reached.
            parent.addView(root);
        }
        // bind runs after any attach, so a missing id still throws even though the view has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere from the same layout. The first absent id ends the
     * method, so only one missing view is reported per call even if several are absent.
     */
    @NonNull
    public static ChatRoomMessageBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.btn_translate;
        // findChildViewById returns its result through an unchecked generic cast, so a view that
        // has this id but is not a Button fails with ClassCastException on this assignment rather
        // than through throwMissingId.
        Button btnTranslate = ViewBindings.findChildViewById(rootView, id);
        if (btnTranslate == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.emoticon_picker_view;
        EmoticonPickerView emoticonPickerView = ViewBindings.findChildViewById(rootView, id);
        if (emoticonPickerView == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.giftView01;
        GiftLayout giftView01 = ViewBindings.findChildViewById(rootView, id);
        if (giftView01 == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.giftView02;
        GiftLayout giftView02 = ViewBindings.findChildViewById(rootView, id);
        if (giftView02 == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.layoutPlayAudio;
        FrameLayout layoutPlayAudio = ViewBindings.findChildViewById(rootView, id);
        if (layoutPlayAudio == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.messageActivityBottomLayout;
        InterceptLinearLayout messageActivityBottomLayout = ViewBindings.findChildViewById(rootView, id);
        if (messageActivityBottomLayout == null) {
            return throwMissingId(rootView, id);
        }

        // mainLayout 就是根布局本身
        RelativeLayout mainLayout = (RelativeLayout) rootView;

        // rootView has already been cast to RelativeLayout by this point, so a root of another
        // type fails with ClassCastException before any id from here on is checked.
        id = R.id.message_activity_list_view_container;
        FrameLayout messageActivityListViewContainer = ViewBindings.findChildViewById(rootView, id);
        if (messageActivityListViewContainer == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.messageListView;
        RecyclerView messageListView = ViewBindings.findChildViewById(rootView, id);
        if (messageListView == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.text_translate_tips;
        TextView textTranslateTips = ViewBindings.findChildViewById(rootView, id);
        if (textTranslateTips == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.timer;
        Chronometer timer = ViewBindings.findChildViewById(rootView, id);
        if (timer == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.timer_tip;
        TextView timerTip = ViewBindings.findChildViewById(rootView, id);
        if (timerTip == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.timer_tip_container;
        LinearLayout timerTipContainer = ViewBindings.findChildViewById(rootView, id);
        if (timerTipContainer == null) {
            return throwMissingId(rootView, id);
        }

        id = R.id.tv_member_in;
        ShapeTextView tvMemberIn = ViewBindings.findChildViewById(rootView, id);
        if (tvMemberIn == null) {
            return throwMissingId(rootView, id);
        }

        // This second cast of rootView cannot fail, since the same cast already succeeded above.
        return new ChatRoomMessageBinding((RelativeLayout) rootView, btnTranslate, emoticonPickerView,
                giftView01, giftView02, layoutPlayAudio, messageActivityBottomLayout, mainLayout,
                messageActivityListViewContainer, messageListView, textTranslateTips, timer,
                timerTip, timerTipContainer, tvMemberIn);
    }

    /**
     * Declared to return the binding type only so callers can write return throwMissingId(...) and
     * satisfy the compiler; it never returns normally.
     */
    @NonNull
    private static ChatRoomMessageBinding throwMissingId(@NonNull View rootView, int missingId) {
        // getResourceName yields the package:type/entry form, so a missing btn_translate gives a
        // message ending in ":id/btn_translate". An id unknown to these Resources throws
        // Resources.NotFoundException here instead.
        String missingIdName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
