/*
 * Gives typed access to the article_emptyview layout: a LinearLayout root holding one ImageView
 * and one TextView. The inflate overloads build the view tree and pass it to bind. bind looks up
 * each child by ID and throws if either is absent, so a returned binding never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;

public final class EmptyViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgEmptysource;

    @NonNull
    public final TextView textEmptytips;

    /**
     * bind passes the same LinearLayout as both root and rootView, so getRoot() and the public
     * rootView field always refer to one view.
     */
    private EmptyViewBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView,
            @NonNull ImageView imgEmptysource, @NonNull TextView textEmptytips) {
        this.root = root;
        this.rootView = rootView;
        this.imgEmptysource = imgEmptysource;
        this.textEmptytips = textEmptytips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static EmptyViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before the lookups, so a root that is not a LinearLayout fails here
            // with ClassCastException before any missing-ID check.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.img_emptysource;
            ImageView imgEmptysource = ViewBindings.findChildViewById(rootView, id);
            if (imgEmptysource == null) {
                break missingId;
            }

            id = R.id.text_emptytips;
            TextView textEmptytips = ViewBindings.findChildViewById(rootView, id);
            if (textEmptytips == null) {
                break missingId;
            }

            return new EmptyViewBinding(rootLayout, rootLayout, imgEmptysource, textEmptytips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout's own root, which bind
        // needs. parent only supplies layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.article_emptyview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
