/*
 * Binds the dialog_homeinformation_subscribesucc layout and exposes four LinearLayout rows and two
 * TextViews under typed fields. Callers either inflate through one of the two factory methods,
 * both of which end in bind, or call bind directly on a tree they inflated themselves. bind checks
 * the six children one after another, and the constructor runs only once all of them are found.
 * getRoot hands back the outer LinearLayout.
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

import com.rynat.xtrend.R;

public final class SubscribeSuccessDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout lineFillInEmailAddress;

    @NonNull
    public final LinearLayout lineLater;

    @NonNull
    public final LinearLayout lineOk;

    @NonNull
    public final LinearLayout lineOpenNotification;

    @NonNull
    public final TextView textSuccessTips1;

    @NonNull
    public final TextView textSuccessTips2;

    /**
     * Private, so the only way to get an instance is through bind, which guarantees that every
     * argument is non-null.
     */
    private SubscribeSuccessDialogBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout lineFillInEmailAddress, @NonNull LinearLayout lineLater,
            @NonNull LinearLayout lineOk, @NonNull LinearLayout lineOpenNotification,
            @NonNull TextView textSuccessTips1, @NonNull TextView textSuccessTips2) {
        this.rootView = rootView;
        this.lineFillInEmailAddress = lineFillInEmailAddress;
        this.lineLater = lineLater;
        this.lineOk = lineOk;
        this.lineOpenNotification = lineOpenNotification;
        this.textSuccessTips1 = textSuccessTips1;
        this.textSuccessTips2 = textSuccessTips2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscribeSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and attachToParent false; the
        // root then has no layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubscribeSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        final @NonNull View view = inflater.inflate(R.layout.dialog_homeinformation_subscribesucc, parent, false);
        // Attaching happens here rather than in the inflater so that the view passed to bind is
        // the layout root itself. Had the inflater attached, it would return the parent instead.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SubscribeSuccessDialogBinding bind(@NonNull View view) {
        int id;
        // The lookups run in field order and stop at the first null. For example, with lineLater
        // absent, the lookups for lineOk and the rest never run and id stays R.id.line_later.
        missingId: {
            id = R.id.line_fill_in_email_address;
            LinearLayout lineFillInEmailAddress = ViewBindings.findChildViewById(view, id);
            if (lineFillInEmailAddress == null) {
                break missingId;
            }

            id = R.id.line_later;
            LinearLayout lineLater = ViewBindings.findChildViewById(view, id);
            if (lineLater == null) {
                break missingId;
            }

            id = R.id.line_ok;
            LinearLayout lineOk = ViewBindings.findChildViewById(view, id);
            if (lineOk == null) {
                break missingId;
            }

            id = R.id.line_open_notification;
            LinearLayout lineOpenNotification = ViewBindings.findChildViewById(view, id);
            if (lineOpenNotification == null) {
                break missingId;
            }

            id = R.id.text_success_tips_1;
            TextView textSuccessTips1 = ViewBindings.findChildViewById(view, id);
            if (textSuccessTips1 == null) {
                break missingId;
            }

            id = R.id.text_success_tips_2;
            TextView textSuccessTips2 = ViewBindings.findChildViewById(view, id);
            if (textSuccessTips2 == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout's outer element must be one; any
            // other root type throws ClassCastException.
            return new SubscribeSuccessDialogBinding((LinearLayout) view, lineFillInEmailAddress,
                    lineLater, lineOk, lineOpenNotification, textSuccessTips1, textSuccessTips2);
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
