/*
 * Binds the pull_to_load_footer layout: a LinearLayout root containing a custom loading view, a
 * content container, a hint text view and a progress bar. inflate creates the tree and delegates
 * to bind, which resolves the four children in declaration order. The first absent child stops the
 * search and is reported by its resource name; otherwise the private constructor receives all
 * four. Because bind is the constructor's only caller, each field of a returned binding is
 * non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rynat.xtrend.R;

public final class PullToLoadFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final com.brilaria.eight.view.AppPullLoadingLayout loadingView;

    @NonNull
    public final LinearLayout footerContent;

    @NonNull
    public final TextView hintTextView;

    @NonNull
    public final ProgressBar progressBar;

    private PullToLoadFooterBinding(@NonNull LinearLayout root,
            @NonNull com.brilaria.eight.view.AppPullLoadingLayout loadingView,
            @NonNull LinearLayout footerContent, @NonNull TextView hintTextView,
            @NonNull ProgressBar progressBar) {
        this.root = root;
        this.loadingView = loadingView;
        this.footerContent = footerContent;
        this.hintTextView = hintTextView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PullToLoadFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PullToLoadFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is consulted only for layout parameters here; attaching is left to the addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.pull_to_load_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PullToLoadFooterBinding bind(@NonNull View rootView) {
        int id;
        // For example, if pull_to_load_footer_hint_textview is absent, the first two lookups
        // succeed and id is set to that hint id. The null check then breaks out and the thrown
        // message names that id; the progress bar is never searched.
        missingId: {
            id = R.id.loadingView;
            com.brilaria.eight.view.AppPullLoadingLayout loadingView = ViewBindings.findChildViewById(rootView, R.id.loadingView);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.pull_to_load_footer_content;
            LinearLayout footerContent = ViewBindings.findChildViewById(rootView, R.id.pull_to_load_footer_content);
            if (footerContent == null) {
                break missingId;
            }

            id = R.id.pull_to_load_footer_hint_textview;
            TextView hintTextView = ViewBindings.findChildViewById(rootView, R.id.pull_to_load_footer_hint_textview);
            if (hintTextView == null) {
                break missingId;
            }

            id = R.id.pull_to_load_footer_progressbar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.pull_to_load_footer_progressbar);
            if (progressBar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new PullToLoadFooterBinding((LinearLayout) rootView, loadingView, footerContent, hintTextView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName throws Resources.NotFoundException for an id it cannot resolve, and that
        // exception would then replace this one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
