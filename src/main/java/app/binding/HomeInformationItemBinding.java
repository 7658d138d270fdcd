/*
 * Binds one inflated home_information_item_type_1 layout into an object that holds direct
 * references to fifteen child views: two images, four linear layouts and nine AppTextViews. Both
 * inflate overloads end in bind, which looks up every child by ID in a fixed order and stops at
 * the first one missing. Only when all lookups succeed does bind cast the root and pass everything
 * to the private constructor. After that, every field is final and non-null for the life of the
 * object. The same bind path serves view trees inflated anywhere else, such as recycled list rows.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.common.lib.tint.TintLinearLayout;
import com.rynat.xtrend.R;

public final class HomeInformationItemBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the very view passed to bind, cast to
     * TintLinearLayout. If the layout's outermost view is another class, bind fails with
     * ClassCastException, but only after all fifteen child lookups have succeeded.
     */
    @NonNull
    private final TintLinearLayout rootView;

    @NonNull
    public final ImageView imgTradingsentimentSubscribe;

    @NonNull
    public final ImageView ivPraise;

    @NonNull
    public final LinearLayout lineHomeinformationSubscribe;

    @NonNull
    public final LinearLayout llPraise;

    @NonNull
    public final LinearLayout llProduct;

    @NonNull
    public final LinearLayout llWatch;

    /**
     * This and the other AppTextView fields are typed as the library class rather than TextView.
     * findChildViewById infers its return type from the assignment in bind, so a view of an
     * incompatible class under the same ID throws ClassCastException there instead of being
     * treated as missing.
     */
    @NonNull
    public final AppTextView textHomeinformationWatchcount;

    @NonNull
    public final AppTextView tvHomeinformationAbstract;

    @NonNull
    public final AppTextView tvHomeinformationContent;

    @NonNull
    public final AppTextView tvHomeinformationProduct;

    @NonNull
    public final AppTextView tvHomeinformationSubscribe;

    @NonNull
    public final AppTextView tvHomeinformationTeacher;

    @NonNull
    public final AppTextView tvHomeinformationTime;

    @NonNull
    public final AppTextView tvHomeinformationTitle;

    @NonNull
    public final AppTextView tvPraise;

    /**
     * Private, so bind is the only way to get an instance. The arguments are positional, and most
     * share a type: nine AppTextViews and four LinearLayouts. Swapping two of the same type at the
     * call in bind would still compile but would silently wire the wrong view to a field.
     */
    private HomeInformationItemBinding(@NonNull TintLinearLayout rootView, @NonNull ImageView img_tradingsentiment_subscribe, @NonNull ImageView iv_praise, @NonNull LinearLayout line_homeinformation_subscribe, @NonNull LinearLayout ll_praise, @NonNull LinearLayout ll_product, @NonNull LinearLayout ll_watch, @NonNull AppTextView text_homeinformation_watchcount, @NonNull AppTextView tv_homeinformation_abstract, @NonNull AppTextView tv_homeinformation_content, @NonNull AppTextView tv_homeinformation_product, @NonNull AppTextView tv_homeinformation_subscribe, @NonNull AppTextView tv_homeinformation_teacher, @NonNull AppTextView tv_homeinformation_time, @NonNull AppTextView tv_homeinformation_title, @NonNull AppTextView tv_praise) {
        this.rootView = rootView;
        this.imgTradingsentimentSubscribe = img_tradingsentiment_subscribe;
        this.ivPraise = iv_praise;
        this.lineHomeinformationSubscribe = line_homeinformation_subscribe;
        this.llPraise = ll_praise;
        this.llProduct = ll_product;
        this.llWatch = ll_watch;
        this.textHomeinformationWatchcount = text_homeinformation_watchcount;
        this.tvHomeinformationAbstract = tv_homeinformation_abstract;
        this.tvHomeinformationContent = tv_homeinformation_content;
        this.tvHomeinformationProduct = tv_homeinformation_product;
        this.tvHomeinformationSubscribe = tv_homeinformation_subscribe;
        this.tvHomeinformationTeacher = tv_homeinformation_teacher;
        this.tvHomeinformationTime = tv_homeinformation_time;
        this.tvHomeinformationTitle = tv_homeinformation_title;
        this.tvPraise = tv_praise;
    }

    /**
     * Returns the root as TintLinearLayout rather than plain View, so callers can use its own
     * methods without a cast. It returns the same object on every call.
     */
    @Override
    @NonNull
    public TintLinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Finds the fifteen required children in a nested chain. Each lookup runs only if the one
     * before it found something, so the order of the if blocks fixes which ID gets reported when
     * several are missing. A view that is present but hidden still counts as found, since the
     * lookup does not check visibility.
     */
    @NonNull
    public static HomeInformationItemBinding bind(@NonNull View rootView) {
        // i is updated just before each lookup and never after a success. When the chain breaks, i
        // therefore holds the ID that returned null, and the code after the nest reads it.
        int i = R.id.img_tradingsentiment_subscribe;
        // Looks only among rootView's descendants for the ID. A null result sends control straight
        // to the throw at the end of the method, without trying the remaining IDs.
        ImageView img_tradingsentiment_subscribe = ViewBindings.findChildViewById(rootView, R.id.img_tradingsentiment_subscribe);
        if (img_tradingsentiment_subscribe != null) {
            i = R.id.iv_praise;
            ImageView iv_praise = ViewBindings.findChildViewById(rootView, R.id.iv_praise);
            if (iv_praise != null) {
                i = R.id.line_homeinformation_subscribe;
                LinearLayout line_homeinformation_subscribe = ViewBindings.findChildViewById(rootView, R.id.line_homeinformation_subscribe);
                if (line_homeinformation_subscribe != null) {
                    i = R.id.ll_praise;
                    LinearLayout ll_praise = ViewBindings.findChildViewById(rootView, R.id.ll_praise);
                    if (ll_praise != null) {
                        i = R.id.ll_product;
                        LinearLayout ll_product = ViewBindings.findChildViewById(rootView, R.id.ll_product);
                        if (ll_product != null) {
                            i = R.id.ll_watch;
                            LinearLayout ll_watch = ViewBindings.findChildViewById(rootView, R.id.ll_watch);
                            if (ll_watch != null) {
                                // The ID here starts with text_ while the neighbouring IDs start
                                // with tv_. The field name follows the ID as it is spelled, so
                                // renaming one without the other breaks the match.
                                i = R.id.text_homeinformation_watchcount;
                                AppTextView text_homeinformation_watchcount = ViewBindings.findChildViewById(rootView, R.id.text_homeinformation_watchcount);
                                if (text_homeinformation_watchcount != null) {
                                    i = R.id.tv_homeinformation_abstract;
                                    AppTextView tv_homeinformation_abstract = ViewBindings.findChildViewById(rootView, R.id.tv_homeinformation_abstract);
                                    if (tv_homeinformation_abstract != null) {
                                        i = R.id.tv_homeinformation_content;
                                        AppTextView tv_homeinformation_content = ViewBindings.findChildViewById(rootView, R.id.tv_homeinformation_content);
                                        if (tv_homeinformation_content != null) {
                                            i = R.id.tv_homeinformation_product;
                                            AppTextView tv_homeinformation_product = ViewBindings.findChildViewById(rootView, R.id.tv_homeinformation_product);
                                            if (tv_homeinformation_product != null) {
                                                i = R.id.tv_homeinformation_subscribe;
                                                AppTextView tv_homeinformation_subscribe = ViewBindings.findChildViewById(rootView, R.id.tv_homeinformation_subscribe);
                                                if (tv_homeinformation_subscribe != null) {
                                                    i = R.id.tv_homeinformation_teacher;
                                                    AppTextView tv_homeinformation_teacher = ViewBindings.findChildViewById(rootView, R.id.tv_homeinformation_teacher);
                                                    if (tv_homeinformation_teacher != null) {
                                                        i = R.id.tv_homeinformation_time;
                                                        AppTextView tv_homeinformation_time = ViewBindings.findChildViewById(rootView, R.id.tv_homeinformation_time);
                                                        if (tv_homeinformation_time != null) {
                                                            i = R.id.tv_homeinformation_title;
                                                            AppTextView tv_homeinformation_title = ViewBindings.findChildViewById(rootView, R.id.tv_homeinformation_title);
                                                            if (tv_homeinformation_title != null) {
                                                                i = R.id.tv_praise;
                                                                AppTextView tv_praise = ViewBindings.findChildViewById(rootView, R.id.tv_praise);
                                                                if (tv_praise != null) {
                                                                    // Reached only when all fifteen lookups returned
                                                                    // non-null. The cast of rootView happens here, last,
                                                                    // so a wrongly typed root still passes every child
                                                                    // check first.
                                                                    return new HomeInformationItemBinding((TintLinearLayout) rootView, img_tradingsentiment_subscribe, iv_praise, line_homeinformation_subscribe, ll_praise, ll_product, ll_watch, text_homeinformation_watchcount, tv_homeinformation_abstract, tv_homeinformation_content, tv_homeinformation_product, tv_homeinformation_subscribe, tv_homeinformation_teacher, tv_homeinformation_time, tv_homeinformation_title, tv_praise);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric ID in i
        // back into its full package:id/entry name. If tv_homeinformation_time were absent, for
        // example, the message would end in id/tv_homeinformation_time. An ID unknown to these
        // resources would throw Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(i);
        // The failure is raised as NullPointerException with the resource name appended, not
        // returned as null. Callers therefore never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent. The inflater then has no parent to build LayoutParams from, so the
     * root's own layout_ attributes are not applied until something adds the view to a container.
     */
    @NonNull
    public static HomeInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeInformationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while forcing attach to false lets the inflater create layout params
        // that match that parent, without adding the view yet. Adding is left to the branch below,
        // so bind always receives the inflated root itself.
        View root = inflater.inflate(R.layout.home_information_item_type_1, parent, false);
        // If this is true while parent is null, addView throws NullPointerException before bind
        // runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds the freshly inflated root. Any missing ID in the layout surfaces here as the
        // exception from bind.
        return bind(root);
    }
}
