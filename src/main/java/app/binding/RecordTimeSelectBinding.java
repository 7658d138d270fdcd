/*
 * Binds a layout made of one TextView, which serves as both root and timeText. bind does only a
 * null check and a cast. inflate feeds it the view built from R.layout.record_time_select.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import com.rynat.xtrend.R;

public final class RecordTimeSelectBinding implements ViewBinding {
    @NonNull
    private final TextView root;

    @NonNull
    public final TextView timeText;

    private RecordTimeSelectBinding(@NonNull TextView root, @NonNull TextView timeText) {
        this.root = root;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static RecordTimeSelectBinding bind(@NonNull View rootView) {
        // There is no lookup here to fail first, so a null root is rejected explicitly with the
        // message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a TextView.
        TextView timeText = (TextView) rootView;

        return new RecordTimeSelectBinding((TextView) rootView, timeText);
    }

    @NonNull
    public static RecordTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching here keeps the returned view the TextView itself, which the cast in bind
        // relies on.
        View root = inflater.inflate(R.layout.record_time_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
