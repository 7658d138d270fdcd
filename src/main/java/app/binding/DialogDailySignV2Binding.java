/*
 * Binds the dialog_daily_sign_v2 layout into final fields: a sign button, a close icon, a
 * RecyclerView and a description text under a LinearLayout root. Callers either inflate or bind an
 * existing view; either way bind checks the four ids in order and throws a NullPointerException
 * naming the first absent one, so a returned binding has every field set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class DialogDailySignV2Binding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppButton signButton;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView descText;

    private DialogDailySignV2Binding(@NonNull LinearLayout rootView, @NonNull AppButton signButton,
            @NonNull AppCompatImageView closeIcon, @NonNull RecyclerView recyclerView,
            @NonNull TextView descText) {
        this.rootView = rootView;
        this.signButton = signButton;
        this.closeIcon = closeIcon;
        this.recyclerView = recyclerView;
        this.descText = descText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDailySignV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation; the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDailySignV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView after inflation, never by the inflater; the parent, when
        // given, also provides the root's layout params.
        View root = inflater.inflate(R.layout.dialog_daily_sign_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDailySignV2Binding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the error.
        int id;
        // Each lookup overwrites id before it runs, so on a break id is the one just tried: if rv
        // is absent after btn_sign and iv_close are found, the exception names rv.
        missingId: {
            id = R.id.btn_sign;
            AppButton signButton = (AppButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (signButton == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView closeIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView descText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; casting rootView to LinearLayout
            // assumes the layout's top element is one.
            return new DialogDailySignV2Binding((LinearLayout) rootView, signButton, closeIcon,
                    recyclerView, descText);
        }
        // Resolves the failed id to its full resource name, so the message shows the id entry
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
