/*
 * Holds typed references to the amount, content and time text views of a row whose root is a
 * LinearLayout. Callers either inflate the row, optionally adding it to a parent, or hand an
 * existing root view to bind. bind resolves the three children in a fixed order and stops at the
 * first one that is absent.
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

/**
 * View Binding 类
 */
public final class DeferredTradeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView timeText;

    private DeferredTradeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amountText,
            @NonNull TextView contentText, @NonNull TextView timeText) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.contentText = contentText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeferredTradeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeferredTradeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here; passing attachToParent
        // true with a null parent makes the addView call below throw NullPointerException.
        View root = inflater.inflate(R.layout.item_trade_deferred, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeferredTradeItemBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the first missing view.
        int id;
        // Example: if tv_content is absent, id still holds R.id.tv_content when the break runs, so
        // the exception names that id and tv_time is never looked up.
        missingId: {
            id = R.id.tv_amount;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new DeferredTradeItemBinding((LinearLayout) rootView, amountText, contentText,
                    timeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
