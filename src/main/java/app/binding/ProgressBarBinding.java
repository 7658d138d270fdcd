/*
 * Binds a progress layout whose LinearLayout root holds one text view and one AppCompat image
 * view. bind resolves both by id in order and builds the binding only when both exist. Otherwise
 * it throws with the first absent id. inflate creates the view from layout_progressbar and passes
 * its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

/**
 * A view binding class for the layout defined in {@code layout_progressbar.xml}.
 */
public final class ProgressBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView appTextView;
    /**
     * Typed as AppCompatImageView, so the lookup in bind fails with a ClassCastException if the
     * view found under this id is not one.
     */
    @NonNull
    public final AppCompatImageView imgView;

    private ProgressBarBinding(@NonNull LinearLayout rootView,
            @NonNull TextView appTextView, @NonNull AppCompatImageView imgView) {
        this.rootView = rootView;
        this.appTextView = appTextView;
        this.imgView = imgView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressBarBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its id.
        int id;
        // If apptextview is missing, the break happens before imgView is looked up, so only the
        // first gap is ever reported.
        missingId: {
            id = R.id.apptextview;
            TextView appTextView = ViewBindings.findChildViewById(rootView, id);
            if (appTextView == null) {
                break missingId;
            }

            id = R.id.imgView;
            AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
            if (imgView == null) {
                break missingId;
            }

            return new ProgressBarBinding((LinearLayout) rootView, appTextView, imgView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent is fine only when attachToParent is false, since addView is called on it
        // otherwise.
        View root = inflater.inflate(R.layout.layout_progressbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
