/*
 * Binds the frag_cashin_chooseplatform layout: a LinearLayout root holding a submit AppButton, a
 * ListView and one TextView. Its inflate overloads and bind follow the same find-all-or-throw
 * sequence as the other bindings.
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

import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;

public final class FragCashinChoosePlatformBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppButton btnSubmit;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView tvCashinAmount;

    private FragCashinChoosePlatformBinding(@NonNull LinearLayout rootView,
                                            @NonNull AppButton btnSubmit, @NonNull ListView listView,
                                            @NonNull TextView tvCashinAmount) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.listView = listView;
        this.tvCashinAmount = tvCashinAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragCashinChoosePlatformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, a null parent causes a NullPointerException at addView.
     */
    @NonNull
    public static FragCashinChoosePlatformBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_cashin_chooseplatform, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragCashinChoosePlatformBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.btn_submit;
        AppButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
        if (btnSubmit != null) {
            // Found by ID only. Its adapter and rows are not set up here.
            id = R.id.listView;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView != null) {
                id = R.id.tv_cashin_amount;
                TextView tvCashinAmount = ViewBindings.findChildViewById(rootView, id);
                if (tvCashinAmount != null) {
                    return new FragCashinChoosePlatformBinding((LinearLayout) rootView, btnSubmit,
                            listView, tvCashinAmount);
                }
            }
        }
        // If listView is the first missing view, id equals R.id.listView, and the message ends
        // with the resource name for id/listView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
