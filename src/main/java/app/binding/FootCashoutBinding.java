/*
 * Binds the foot_cashout layout by inflating it straight into a required parent and then reading
 * its submit button and two text views from that parent. Unlike a detached inflate, there is no
 * overload without a parent. The root is the parent itself, typed only as View, so getRoot returns
 * the container the caller passed in.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class FootCashoutBinding implements ViewBinding {

    /**
     * Holds whatever view bind received; after inflate this is the caller's parent, not a view
     * created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppButton btnSubmit;

    @NonNull
    public final TextView textChatWithus;

    @NonNull
    public final TextView tvCashouttimeJn;

    private FootCashoutBinding(
            @NonNull View rootView,
            @NonNull AppButton btnSubmit,
            @NonNull TextView textChatWithus,
            @NonNull TextView tvCashouttimeJn
    ) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.textChatWithus = textChatWithus;
        this.tvCashouttimeJn = tvCashouttimeJn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FootCashoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent
    ) {
        // The explicit guard backs up the annotation, so a null parent fails with the message
        // "parent" before any inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null parent adds the layout's views to parent, which
        // is why the lookups that follow search parent.
        inflater.inflate(R.layout.foot_cashout, parent);
        return bind(parent);
    }

    @NonNull
    public static FootCashoutBinding bind(@NonNull View rootView) {
        AppButton btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btn_submit);
        if (btnSubmit == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_submit));
        }

        TextView textChatWithus = ViewBindings.findChildViewById(rootView, R.id.text_chat_withus);
        if (textChatWithus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.text_chat_withus));
        }

        TextView tvCashouttimeJn = ViewBindings.findChildViewById(rootView, R.id.tv_cashouttime_jn);
        if (tvCashouttimeJn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_cashouttime_jn));
        }

        // No cast is done here, so any View containing the three IDs is accepted as the root.
        return new FootCashoutBinding(
                rootView,
                btnSubmit,
                textChatWithus,
                tvCashouttimeJn
        );
    }
}
