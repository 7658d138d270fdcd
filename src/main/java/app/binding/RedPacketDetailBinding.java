/*
 * Binds a detail row whose LinearLayout root holds three nested LinearLayout groups and three text
 * views. bind resolves the six ids in order and returns a binding only when all are found;
 * otherwise it throws with the name of the first missing one. The inflate overloads inflate
 * item_redpacket_detail and pass the root to bind.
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
 * A view binding class for the layout defined in {@code item_redpacket_detail.xml}.
 */
public final class RedPacketDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The three container fields are typed LinearLayout, so a view of another class under these
     * ids fails with a ClassCastException in bind.
     */
    @NonNull
    public final LinearLayout infoView01;
    @NonNull
    public final LinearLayout infoView02;
    @NonNull
    public final LinearLayout rightView;
    @NonNull
    public final TextView tvMakeMoney;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * Three LinearLayout and three TextView parameters: the call in bind must keep this order,
     * since swapped arguments of the same type still compile.
     */
    private RedPacketDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout infoView01, @NonNull LinearLayout infoView02,
            @NonNull LinearLayout rightView, @NonNull TextView tvMakeMoney,
            @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.infoView01 = infoView01;
        this.infoView02 = infoView02;
        this.rightView = rightView;
        this.tvMakeMoney = tvMakeMoney;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RedPacketDetailBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its id.
        int id;
        // Lookups run in the listed order. A root missing both tv_time and tv_title reports only
        // tv_time, because the first failed check breaks out at once.
        missingId: {
            id = R.id.infoView01;
            LinearLayout infoView01 = ViewBindings.findChildViewById(rootView, id);
            if (infoView01 == null) {
                break missingId;
            }

            id = R.id.infoView02;
            LinearLayout infoView02 = ViewBindings.findChildViewById(rootView, id);
            if (infoView02 == null) {
                break missingId;
            }

            id = R.id.rightView;
            LinearLayout rightView = ViewBindings.findChildViewById(rootView, id);
            if (rightView == null) {
                break missingId;
            }

            id = R.id.tv_makeMoney;
            TextView tvMakeMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMakeMoney == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new RedPacketDetailBinding((LinearLayout) rootView, infoView01, infoView02,
                    rightView, tvMakeMoney, tvTime, tvTitle);
        }
        // Built only after a failed lookup, so the normal path never resolves a name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RedPacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RedPacketDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null only while attachToParent is false, since attaching calls addView on
        // it.
        View root = inflater.inflate(R.layout.item_redpacket_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
