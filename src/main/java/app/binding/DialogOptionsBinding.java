/*
 * Binds the dialog_options layout: a LinearLayout root with a ListView and two TextViews. The
 * inflate overloads inflate the layout and pass it to bind. Bind looks up the three children in
 * sequence and returns the holder only when every one exists. The first missing id is turned into
 * its resource name and thrown inside a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class DialogOptionsBinding implements ViewBinding {
    /**
     * This field is bound from the id lv; the field name and id name differ.
     */
    @NonNull
    public final ListView listView;

    @NonNull
    private final LinearLayout root;

    /**
     * This field is bound from the id titleHit, spelled in camel case unlike the other ids here.
     */
    @NonNull
    public final TextView titleHit;

    @NonNull
    public final TextView tvContent;

    private DialogOptionsBinding(@NonNull LinearLayout root, @NonNull ListView listView,
            @NonNull TextView titleHit, @NonNull TextView tvContent) {
        this.root = root;
        this.listView = listView;
        this.titleHit = titleHit;
        this.tvContent = tvContent;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root, which bind needs for its
        // cast. Attaching happens manually, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOptionsBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one is reported.
        int id;
        // Because id is assigned before each search, the break carries out the failing id. For
        // example, lv and titleHit found but tv_content missing leaves id as R.id.tv_content.
        missingView: {
            id = R.id.lv;
            final ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingView;
            }
            id = R.id.titleHit;
            final TextView titleHit = ViewBindings.findChildViewById(rootView, id);
            if (titleHit == null) {
                break missingView;
            }
            id = R.id.tv_content;
            final TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingView;
            }
            // The root is cast to LinearLayout only after all three lookups succeed. Another root
            // type throws ClassCastException here.
            return new DialogOptionsBinding((LinearLayout) rootView, listView, titleHit, tvContent
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
