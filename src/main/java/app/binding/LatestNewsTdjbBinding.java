/*
 * Binds the item_lastestnews_tdjb_v1 layout, whose root is a RelativeLayout, to nineteen typed
 * child-view fields plus that root. The inflate overloads create the layout and hand the root to
 * bind, and bind can also wrap a view inflated elsewhere. bind looks the IDs up one by one in a
 * fixed order and stops at the first one that finds nothing, throwing a NullPointerException that
 * names it. Only when every lookup succeeds does it call the private constructor, so a returned
 * binding never has a null field.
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
 * View binding for the {@code item_lastestnews_tdjb_v1} layout.
 */
public final class LatestNewsTdjbBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the passed view to RelativeLayout, so a layout with another
     * root type fails with ClassCastException after all lookups succeed.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView countryIcon;

    @NonNull
    public final TintLinearLayout labelModule;

    @NonNull
    public final LinearLayout rightContent;

    /**
     * Bound from R.id.ll_time_line. The lookup result is assigned to a RelativeLayout variable, so
     * the element with that ID must be one, or binding throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout timeLine;

    @NonNull
    public final RelativeLayout dateLayout;

    @NonNull
    public final AppTextView forecastValue;

    @NonNull
    public final AppTextView latestNewsTime;

    @NonNull
    public final AppTextView latestNewsTitle;

    @NonNull
    public final AppTextView previousValue;

    @NonNull
    public final AppTextView realValue;

    /**
     * Bound from R.id.text_typename_productCode, one of the IDs here without the _tdjb suffix. A
     * rename in the layout must be mirrored in bind.
     */
    @NonNull
    public final AppTextView typenameProductCode;

    @NonNull
    public final AppTextView typename;

    @NonNull
    public final AppTextView currentDay;

    @NonNull
    public final AppTextView currentMonth;

    @NonNull
    public final AppTextView importantLevel;

    @NonNull
    public final View dot;

    /**
     * Bound from R.id.view_placeholder. Like dot, timeLineBottom and timeLineTop, it is typed only
     * as View, so callers must cast it for anything more specific.
     */
    @NonNull
    public final View placeholder;

    @NonNull
    public final View timeLineBottom;

    @NonNull
    public final View timeLineTop;

    private LatestNewsTdjbBinding(  @NonNull RelativeLayout rootView,  @NonNull ImageView countryIcon,  @NonNull TintLinearLayout labelModule,  @NonNull LinearLayout rightContent,  @NonNull RelativeLayout timeLine,  @NonNull RelativeLayout dateLayout,  @NonNull AppTextView forecastValue,  @NonNull AppTextView latestNewsTime,  @NonNull AppTextView latestNewsTitle,  @NonNull AppTextView previousValue,  @NonNull AppTextView realValue,  @NonNull AppTextView typenameProductCode,  @NonNull AppTextView typename,  @NonNull AppTextView currentDay,  @NonNull AppTextView currentMonth,  @NonNull AppTextView importantLevel,  @NonNull View dot,  @NonNull View placeholder,  @NonNull View timeLineBottom,  @NonNull View timeLineTop) {
        this.rootView = rootView;
        this.countryIcon = countryIcon;
        this.labelModule = labelModule;
        this.rightContent = rightContent;
        this.timeLine = timeLine;
        this.dateLayout = dateLayout;
        this.forecastValue = forecastValue;
        this.latestNewsTime = latestNewsTime;
        this.latestNewsTitle = latestNewsTitle;
        this.previousValue = previousValue;
        this.realValue = realValue;
        this.typenameProductCode = typenameProductCode;
        this.typename = typename;
        this.currentDay = currentDay;
        this.currentMonth = currentMonth;
        this.importantLevel = importantLevel;
        this.dot = dot;
        this.placeholder = placeholder;
        this.timeLineBottom = timeLineBottom;
        this.timeLineTop = timeLineTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    /**
     * Inflates with no parent, so the root's layout_ attributes from the XML are not applied
     * against any container and the view is not attached.
     */
    @NonNull
    public static LatestNewsTdjbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static LatestNewsTdjbBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach stays false here even with a parent, so the parent only resolves layout params.
        // The view is added afterwards only when attachToParent is true, which then requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_lastestnews_tdjb_v1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static LatestNewsTdjbBinding bind(@NonNull View rootView ) {
        int id;
        // The labeled block stands in for nested ifs: any failed lookup breaks out past the return
        // to the throw below, while success returns from inside the block.
        missingId: {
            // Lookups run in this order and the first miss wins. If both tv_current_day_tdjb and
            // view_dot_tdjb are missing, the break happens at tv_current_day_tdjb and only that
            // name is reported.
            id = R.id.iv_country_icon_tdjb;
              // findChildViewById returns the matching view, typed to the variable it is assigned
              // to, or null when no view under rootView carries the ID.
              ImageView countryIcon = ViewBindings.findChildViewById(rootView , id);
            if ( countryIcon == null ) {
                break missingId;
            }
        
            id = R.id.ll_label_module_tdjb;
              TintLinearLayout labelModule = ViewBindings.findChildViewById(rootView , id);
            if ( labelModule == null ) {
                break missingId;
            }
        
            id = R.id.ll_right_content;
              LinearLayout rightContent = ViewBindings.findChildViewById(rootView , id);
            if ( rightContent == null ) {
                break missingId;
            }
        
            id = R.id.ll_time_line;
              RelativeLayout timeLine = ViewBindings.findChildViewById(rootView , id);
            if ( timeLine == null ) {
                break missingId;
            }
        
            id = R.id.rl_date_tdjb;
              RelativeLayout dateLayout = ViewBindings.findChildViewById(rootView , id);
            if ( dateLayout == null ) {
                break missingId;
            }
        
            id = R.id.text_forecast_value_tdjb;
              AppTextView forecastValue = ViewBindings.findChildViewById(rootView , id);
            if ( forecastValue == null ) {
                break missingId;
            }
        
            id = R.id.text_lastestnews_time_tdjb;
              AppTextView latestNewsTime = ViewBindings.findChildViewById(rootView , id);
            if ( latestNewsTime == null ) {
                break missingId;
            }
        
            id = R.id.text_lastestnews_title_tdjb;
              AppTextView latestNewsTitle = ViewBindings.findChildViewById(rootView , id);
            if ( latestNewsTitle == null ) {
                break missingId;
            }
        
            id = R.id.text_previous_value_tdjb;
              AppTextView previousValue = ViewBindings.findChildViewById(rootView , id);
            if ( previousValue == null ) {
                break missingId;
            }
        
            id = R.id.text_real_value_tdjb;
              AppTextView realValue = ViewBindings.findChildViewById(rootView , id);
            if ( realValue == null ) {
                break missingId;
            }
        
            id = R.id.text_typename_productCode;
              AppTextView typenameProductCode = ViewBindings.findChildViewById(rootView , id);
            if ( typenameProductCode == null ) {
                break missingId;
            }
        
            id = R.id.text_typename_tdjb;
              AppTextView typename = ViewBindings.findChildViewById(rootView , id);
            if ( typename == null ) {
                break missingId;
            }
        
            id = R.id.tv_current_day_tdjb;
              AppTextView currentDay = ViewBindings.findChildViewById(rootView , id);
            if ( currentDay == null ) {
                break missingId;
            }
        
            id = R.id.tv_current_month_tdjb;
              AppTextView currentMonth = ViewBindings.findChildViewById(rootView , id);
            if ( currentMonth == null ) {
                break missingId;
            }
        
            id = R.id.tv_important_level_tdjb;
              AppTextView importantLevel = ViewBindings.findChildViewById(rootView , id);
            if ( importantLevel == null ) {
                break missingId;
            }
        
            id = R.id.view_dot_tdjb;
              View dot = ViewBindings.findChildViewById(rootView , id);
            if ( dot == null ) {
                break missingId;
            }
        
            id = R.id.view_placeholder;
              View placeholder = ViewBindings.findChildViewById(rootView , id);
            if ( placeholder == null ) {
                break missingId;
            }
        
            id = R.id.view_time_line_bottom_tdjb;
              View timeLineBottom = ViewBindings.findChildViewById(rootView , id);
            if ( timeLineBottom == null ) {
                break missingId;
            }
        
            id = R.id.view_time_line_top_tdjb;
              View timeLineTop = ViewBindings.findChildViewById(rootView , id);
            if ( timeLineTop == null ) {
                break missingId;
            }
            // Reached only when all nineteen lookups returned non-null views.
            return new LatestNewsTdjbBinding((RelativeLayout) rootView, countryIcon, labelModule, rightContent, timeLine, dateLayout, forecastValue, latestNewsTime, latestNewsTitle, previousValue, realValue, typenameProductCode, typename, currentDay, currentMonth, importantLevel, dot, placeholder, timeLineBottom, timeLineTop);
        }
        // getResourceName turns the numeric ID left in id into its full package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
