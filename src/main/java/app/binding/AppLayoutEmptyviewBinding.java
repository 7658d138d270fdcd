/*
 * Wraps the inflated empty-state layout so callers get typed references to its image and text
 * views instead of repeated ID lookups. Either inflate overload loads the layout and hands its
 * root to bind, which builds the binding only when every required child is found and otherwise
 * throws naming the first missing ID. The root view is stored twice, as the private root and as
 * the public emptyLayout field.
 */
package app.binding;

import com.rynat.xtrend.R;

/**
 * app_layout_emptyview 布局的视图绑定。
 */

public final class AppLayoutEmptyviewBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Returned by getRoot; bind passes the same root object for this and for emptyLayout.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView emptyImg;
    @androidx.annotation.NonNull
    public final android.widget.TextView emptyTv;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout emptyLayout;

    private AppLayoutEmptyviewBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
                           @androidx.annotation.NonNull android.widget.ImageView emptyImg,
                           @androidx.annotation.NonNull android.widget.TextView emptyTv,
                           @androidx.annotation.NonNull android.widget.LinearLayout emptyLayout) {
        this.rootView = rootView;
        this.emptyImg = emptyImg;
        this.emptyTv = emptyTv;
        this.emptyLayout = emptyLayout;
    }

    @androidx.annotation.NonNull
    public static AppLayoutEmptyviewBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int _id;
        do {
        android.widget.ImageView emptyImg = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.emptyImg);
        // _id is set right after each lookup, so after a break it holds the ID that was not found.
        _id = R.id.emptyImg;
        if (emptyImg == null) {
            break;
        }
        android.widget.TextView emptyTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.emptyTv);
        _id = R.id.emptyTv;
        if (emptyTv == null) {
            break;
        }
        // The root is cast to LinearLayout, so calling bind on a view of another type fails with
        // ClassCastException.
        return new AppLayoutEmptyviewBinding((android.widget.LinearLayout) rootView, emptyImg, emptyTv, (android.widget.LinearLayout) rootView);
        } while (false);
        throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(_id)));
        }

    @androidx.annotation.NonNull
    public static AppLayoutEmptyviewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static AppLayoutEmptyviewBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching is done separately below.
        android.view.View root = inflater.inflate(R.layout.app_layout_emptyview, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }
}
