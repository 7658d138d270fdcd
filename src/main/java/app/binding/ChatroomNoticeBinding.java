/*
 * Binds the notice layout's FrameLayout root, its progress bar and its text view into one holder,
 * so callers get typed fields instead of repeated lookups. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up each child by id, then either builds the holder
 * or throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * View Binding 类
 */
public final class ChatroomNoticeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * This is the same object as the root: bind fills it by casting rootView, not by an id lookup.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView noticeText;

    private ChatroomNoticeBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar,
            @NonNull FrameLayout container, @NonNull TextView noticeText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.container = container;
        this.noticeText = noticeText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatroomNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatroomNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout parameters,
        // and attaching is done separately so bind always receives the layout's own root. If
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_chatroom_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatroomNoticeBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.pro_time;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails here with ClassCastException before the text
            // lookup runs.
            FrameLayout container = (FrameLayout) rootView;

            id = R.id.text_notice_content;
            TextView noticeText = ViewBindings.findChildViewById(rootView, id);
            if (noticeText == null) {
                break missingId;
            }

            return new ChatroomNoticeBinding((FrameLayout) rootView, progressBar, container,
                    noticeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
