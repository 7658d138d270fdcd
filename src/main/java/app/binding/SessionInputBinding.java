/*
 * Gives typed access to nine child views of an input area under a LinearLayout root. They are four
 * LinearLayout buttons, a message EditText, an emoticon picker, an image grid, and an emoji icon
 * with its label. inflate builds the tree from one layout resource. bind then resolves each child
 * in the order the fields are declared, so the holder is either complete or never created.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.business.session.emoji.EmoticonPickerView;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.OtherGridView;

/**
 * View Binding 类
 */
public final class SessionInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four button fields are LinearLayouts, so click handling is attached to layout containers
     * rather than to Button widgets.
     */
    @NonNull
    public final LinearLayout btnEmoji;

    @NonNull
    public final LinearLayout btnMarket;

    @NonNull
    public final LinearLayout btnPickImg;

    @NonNull
    public final LinearLayout btnUser;

    @NonNull
    public final EditText messageEditText;

    /**
     * The layout must declare this imported picker class at emoticon_picker_view, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final EmoticonPickerView emoticonPickerView;

    @NonNull
    public final OtherGridView imageGrid;

    @NonNull
    public final ImageView emojiIcon;

    @NonNull
    public final TextView emojiLabel;

    private SessionInputBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnEmoji,
            @NonNull LinearLayout btnMarket, @NonNull LinearLayout btnPickImg,
            @NonNull LinearLayout btnUser, @NonNull EditText messageEditText,
            @NonNull EmoticonPickerView emoticonPickerView, @NonNull OtherGridView imageGrid,
            @NonNull ImageView emojiIcon, @NonNull TextView emojiLabel) {
        this.rootView = rootView;
        this.btnEmoji = btnEmoji;
        this.btnMarket = btnMarket;
        this.btnPickImg = btnPickImg;
        this.btnUser = btnUser;
        this.messageEditText = messageEditText;
        this.emoticonPickerView = emoticonPickerView;
        this.imageGrid = imageGrid;
        this.emojiIcon = emojiIcon;
        this.emojiLabel = emojiLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SessionInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SessionInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is used whether or not it is attached, so the binding's getRoot
        // returns the panel itself, never the parent.
        View root = inflater.inflate(R.layout.group_act_post_moment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SessionInputBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookups start at btn_emoji and end at tv_emoji; each success leaves id for the next
            // assignment to overwrite, so after a break id names exactly the first absent view.
            id = R.id.btn_emoji;
            LinearLayout btnEmoji = ViewBindings.findChildViewById(rootView, id);
            if (btnEmoji == null) {
                break missingId;
            }

            id = R.id.btn_market;
            LinearLayout btnMarket = ViewBindings.findChildViewById(rootView, id);
            if (btnMarket == null) {
                break missingId;
            }

            id = R.id.btn_pick_img;
            LinearLayout btnPickImg = ViewBindings.findChildViewById(rootView, id);
            if (btnPickImg == null) {
                break missingId;
            }

            id = R.id.btn_user;
            LinearLayout btnUser = ViewBindings.findChildViewById(rootView, id);
            if (btnUser == null) {
                break missingId;
            }

            // A missing message field stops the walk here, before the picker, grid and emoji views
            // are searched for.
            id = R.id.editTextMessage;
            EditText messageEditText = ViewBindings.findChildViewById(rootView, id);
            if (messageEditText == null) {
                break missingId;
            }

            id = R.id.emoticon_picker_view;
            EmoticonPickerView emoticonPickerView = ViewBindings.findChildViewById(rootView, id);
            if (emoticonPickerView == null) {
                break missingId;
            }

            id = R.id.gv_img;
            OtherGridView imageGrid = ViewBindings.findChildViewById(rootView, id);
            if (imageGrid == null) {
                break missingId;
            }

            id = R.id.iv_emoji;
            ImageView emojiIcon = ViewBindings.findChildViewById(rootView, id);
            if (emojiIcon == null) {
                break missingId;
            }

            id = R.id.tv_emoji;
            TextView emojiLabel = ViewBindings.findChildViewById(rootView, id);
            if (emojiLabel == null) {
                break missingId;
            }

            // Ten arguments in constructor order; reaching this line means all nine lookups
            // returned non-null views.
            return new SessionInputBinding((LinearLayout) rootView, btnEmoji, btnMarket, btnPickImg,
                    btnUser, messageEditText, emoticonPickerView, imageGrid, emojiIcon, emojiLabel);
        }
        // The NullPointerException carries the resource name; for example, a missing gv_img
        // produces a message ending in its full package:id/gv_img name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
