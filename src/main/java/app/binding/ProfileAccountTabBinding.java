/*
 * Holds typed references to six views of the profile_layout_account_tab layout, which is inflated
 * straight into a caller's parent. inflate requires a non-null parent, inflates into it and runs
 * bind on that parent, so the parent is the root that getRoot returns. bind finds three
 * LinearLayout, one TextView and two AppTextView children by ID in a fixed order, and throws a
 * NullPointerException naming the first ID it does not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class ProfileAccountTabBinding implements ViewBinding {
    /**
     * A plain View, so any parent type from inflate can serve as root without a cast.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout btnIdCard;

    @NonNull
    public final LinearLayout btnMore;

    @NonNull
    public final LinearLayout btnPassport;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final AppTextView tvPois1;

    @NonNull
    public final AppTextView tvPois2;

    private ProfileAccountTabBinding(@NonNull View rootView, @NonNull LinearLayout btnIdCard,
            @NonNull LinearLayout btnMore, @NonNull LinearLayout btnPassport,
            @NonNull TextView tvMore, @NonNull AppTextView tvPois1, @NonNull AppTextView tvPois2) {
        this.rootView = rootView;
        this.btnIdCard = btnIdCard;
        this.btnMore = btnMore;
        this.btnPassport = btnPassport;
        this.tvMore = tvMore;
        this.tvPois1 = tvPois1;
        this.tvPois2 = tvPois2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileAccountTabBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with the message parent, before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the views to parent; the searches in bind then cover
        // parent's earlier children as well.
        inflater.inflate(R.layout.profile_layout_account_tab, parent);
        return bind(parent);
    }

    @NonNull
    public static ProfileAccountTabBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is stored before its lookup, so a break leaves the failing one in id; e.g. a
        // missing btn_more stops the search before btn_passport.
        missingId: {
            id = R.id.btn_id_card;
            LinearLayout btnIdCard = ViewBindings.findChildViewById(rootView, id);
            if (btnIdCard == null) {
                break missingId;
            }

            id = R.id.btn_more;
            LinearLayout btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.btn_passport;
            LinearLayout btnPassport = ViewBindings.findChildViewById(rootView, id);
            if (btnPassport == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_pois1;
            AppTextView tvPois1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPois1 == null) {
                break missingId;
            }

            id = R.id.tv_pois2;
            AppTextView tvPois2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPois2 == null) {
                break missingId;
            }

            // Reached only if all six lookups succeeded, so each field is non-null.
            return new ProfileAccountTabBinding(rootView, btnIdCard, btnMore, btnPassport, tvMore, tvPois1, tvPois2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
