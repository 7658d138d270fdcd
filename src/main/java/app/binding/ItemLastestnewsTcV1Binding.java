/*
 * Gives typed access to the nineteen child views of one item layout whose root is a
 * RelativeLayout: image views, layout containers, text views and plain views. inflate creates the
 * layout and passes its root to bind. bind resolves each child by id in a fixed chain and calls
 * the private constructor only after all nineteen are found. If any lookup fails, no binding is
 * produced and an exception names the first missing id. The fields are final, so the holder keeps
 * pointing at the same views for its whole life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.common.lib.tint.TintLinearLayout;
import com.rynat.xtrend.R;

/**
 * Field names differ from the layout ids they come from (newsImage from img_lastnew_img, timeLine
 * from ll_time_line_tv), so trace a view by the id used in bind, not by the field name.
 */
public final class ItemLastestnewsTcV1Binding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts the root to that class; getRoot returns it with
     * that type.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView newsImage;

    @NonNull
    public final ImageView newsVideoImage;

    @NonNull
    public final ImageView countryIcon;

    @NonNull
    public final LinearLayout imageContainer;

    @NonNull
    public final LinearLayout linkContainer;

    @NonNull
    public final RelativeLayout videoContainer;

    /**
     * Typed as TintLinearLayout; the lookup assignment casts to that class, so the view at
     * ll_label_module_tc must be that class or a subclass.
     */
    @NonNull
    public final TintLinearLayout labelModule;

    @NonNull
    public final LinearLayout rightContent;

    @NonNull
    public final RelativeLayout timeLine;

    @NonNull
    public final RelativeLayout dateContainer;

    @NonNull
    public final AppTextView newsContent;

    @NonNull
    public final AppTextView newsTime;

    @NonNull
    public final AppTextView currentDay;

    @NonNull
    public final AppTextView currentMonth;

    @NonNull
    public final AppTextView importantLevel;

    /**
     * The last four fields are plain View references; any View subclass in the layout satisfies
     * them, so they only need to exist.
     */
    @NonNull
    public final View dotView;

    @NonNull
    public final View placeholder;

    @NonNull
    public final View timeLineBottom;

    @NonNull
    public final View timeLineTop;

    /**
     * Private: only bind calls it, passing the views in the same order as the fields are declared.
     * Adding a view therefore means changing the field, this signature, the assignments and the
     * call in bind together.
     */
    private ItemLastestnewsTcV1Binding(@NonNull RelativeLayout root, @NonNull ImageView newsImage,
            @NonNull ImageView newsVideoImage, @NonNull ImageView countryIcon,
            @NonNull LinearLayout imageContainer, @NonNull LinearLayout linkContainer,
            @NonNull RelativeLayout videoContainer, @NonNull TintLinearLayout labelModule,
            @NonNull LinearLayout rightContent, @NonNull RelativeLayout timeLine,
            @NonNull RelativeLayout dateContainer, @NonNull AppTextView newsContent,
            @NonNull AppTextView newsTime, @NonNull AppTextView currentDay,
            @NonNull AppTextView currentMonth, @NonNull AppTextView importantLevel,
            @NonNull View dotView, @NonNull View placeholder, @NonNull View timeLineBottom,
            @NonNull View timeLineTop) {
        this.root = root;
        this.newsImage = newsImage;
        this.newsVideoImage = newsVideoImage;
        this.countryIcon = countryIcon;
        this.imageContainer = imageContainer;
        this.linkContainer = linkContainer;
        this.videoContainer = videoContainer;
        this.labelModule = labelModule;
        this.rightContent = rightContent;
        this.timeLine = timeLine;
        this.dateContainer = dateContainer;
        this.newsContent = newsContent;
        this.newsTime = newsTime;
        this.currentDay = currentDay;
        this.currentMonth = currentMonth;
        this.importantLevel = importantLevel;
        this.dotView = dotView;
        this.placeholder = placeholder;
        this.timeLineBottom = timeLineBottom;
        this.timeLineTop = timeLineTop;
    }

    /**
     * Covariant override: callers get the RelativeLayout type without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Convenience form with no parent and no attachment; the caller adds getRoot() to a container
     * later.
     */
    @NonNull
    public static ItemLastestnewsTcV1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLastestnewsTcV1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so LayoutInflater can derive layout params
        // for the root from it without adding the root yet.
        View root = inflater.inflate(R.layout.item_lastestnews_tc_v1, parent, false);
        if (attachToParent) {
            // Attaching is done before bind, so if bind then throws, the new root is already a
            // child of parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLastestnewsTcV1Binding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error below can name the missing one.
        int id;
        // Each nested if tests one lookup; a null at any depth skips the remaining lookups and
        // leaves the block through the break below.
        missingId: {
            // The order fixes which id is reported. With img_lastnew_vedio and view_dot_tv both
            // absent, the chain stops at the second lookup, so the message names
            // img_lastnew_vedio.
            id = R.id.img_lastnew_img;
            // The generic lookup casts to ImageView on assignment; a child of an unrelated class
            // at this id throws ClassCastException instead of the missing-view error.
            ImageView newsImage = ViewBindings.findChildViewById(rootView, id);
            if (newsImage != null) {
                id = R.id.img_lastnew_vedio;
                ImageView newsVideoImage = ViewBindings.findChildViewById(rootView, id);
                if (newsVideoImage != null) {
                    id = R.id.iv_country_icon_tc;
                    ImageView countryIcon = ViewBindings.findChildViewById(rootView, id);
                    if (countryIcon != null) {
                        id = R.id.line_rel_image;
                        LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
                        if (imageContainer != null) {
                            id = R.id.line_rel_link;
                            LinearLayout linkContainer = ViewBindings.findChildViewById(rootView, id);
                            if (linkContainer != null) {
                                id = R.id.line_rel_video;
                                RelativeLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
                                if (videoContainer != null) {
                                    id = R.id.ll_label_module_tc;
                                    TintLinearLayout labelModule = ViewBindings.findChildViewById(rootView, id);
                                    if (labelModule != null) {
                                        id = R.id.ll_right_content;
                                        LinearLayout rightContent = ViewBindings.findChildViewById(rootView, id);
                                        if (rightContent != null) {
                                            id = R.id.ll_time_line_tv;
                                            RelativeLayout timeLine = ViewBindings.findChildViewById(rootView, id);
                                            if (timeLine != null) {
                                                id = R.id.rl_date_tc;
                                                RelativeLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
                                                if (dateContainer != null) {
                                                    id = R.id.text_lastestnews_content;
                                                    AppTextView newsContent = ViewBindings.findChildViewById(rootView, id);
                                                    if (newsContent != null) {
                                                        id = R.id.text_lastestnews_time_tc;
                                                        AppTextView newsTime = ViewBindings.findChildViewById(rootView, id);
                                                        if (newsTime != null) {
                                                            id = R.id.tv_current_day_tc;
                                                            AppTextView currentDay = ViewBindings.findChildViewById(rootView, id);
                                                            if (currentDay != null) {
                                                                id = R.id.tv_current_month_tc;
                                                                AppTextView currentMonth = ViewBindings.findChildViewById(rootView, id);
                                                                if (currentMonth != null) {
                                                                    id = R.id.tv_important_level_tc;
                                                                    AppTextView importantLevel = ViewBindings.findChildViewById(rootView, id);
                                                                    if (importantLevel != null) {
                                                                        id = R.id.view_dot_tv;
                                                                        View dotView = ViewBindings.findChildViewById(rootView, id);
                                                                        if (dotView != null) {
                                                                            id = R.id.view_placeholder;
                                                                            View placeholder = ViewBindings.findChildViewById(rootView, id);
                                                                            if (placeholder != null) {
                                                                                id = R.id.view_time_line_bottom_tv;
                                                                                View timeLineBottom = ViewBindings.findChildViewById(rootView, id);
                                                                                if (timeLineBottom != null) {
                                                                                    id = R.id.view_time_line_top_tv;
                                                                                    View timeLineTop = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (timeLineTop != null) {
                                                                                        // All nineteen lookups succeeded here; the root cast
                                                                                        // throws ClassCastException if the bound view is not
                                                                                        // a RelativeLayout.
                                                                                        return new ItemLastestnewsTcV1Binding((RelativeLayout) rootView, newsImage, newsVideoImage, countryIcon, imageContainer, linkContainer, videoContainer, labelModule, rightContent, timeLine, dateContainer, newsContent, newsTime, currentDay, currentMonth, importantLevel, dotView, placeholder, timeLineBottom, timeLineTop);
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
                        }
                    }
                }
            }
            // Only the failure path gets here, since the return above exits bind on success.
            break missingId;
        }
        // Converts the id of the failed lookup into its resource name, a package:type/entry
        // string, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resource name appended, so the stack trace shows
        // which layout child was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
