/*
 * Wraps the dialog_cashin_showpackages layout, a LinearLayout root holding a RecyclerView of
 * packages. bind checks that the RecyclerView exists and then casts the root. The inflate
 * overloads inflate the layout and hand it to bind, adding it to a parent on request.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.rynat.xtrend.R;

public final class CashInShowPackagesBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RecyclerView gradPackage;

    /**
     * Holds the same object as root; getRoot is the only other way to reach that view.
     */
    @NonNull
    public final LinearLayout container;

    private CashInShowPackagesBinding(
            @NonNull LinearLayout root,
            @NonNull RecyclerView gradPackage,
            @NonNull LinearLayout container) {
        this.root = root;
        this.gradPackage = gradPackage;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CashInShowPackagesBinding bind(@NonNull View rootView) {
        // A missing grad_package view stops with a NullPointerException naming the ID, before the
        // root cast below is tried.
        RecyclerView gradPackage = ViewBindings.findChildViewById(rootView, R.id.grad_package);
        if (gradPackage == null) {
            String missingId = rootView.getResources().getResourceName(R.id.grad_package);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        LinearLayout container = (LinearLayout) rootView;

        // The single cast root is passed twice, so root and container always refer to the same
        // view.
        return new CashInShowPackagesBinding(container, gradPackage, container);
    }

    @NonNull
    public static CashInShowPackagesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent, and the caller
        // must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CashInShowPackagesBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean root) {
        View view = inflater.inflate(R.layout.dialog_cashin_showpackages, parent, false);
        if (root) {
            parent.addView(view);
        }
        return bind(view);
    }
}
