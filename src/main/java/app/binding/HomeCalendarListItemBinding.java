/*
 * Keeps typed references to the views of the home_calendar_list_item layout: six text views and a
 * LinearLayout container under a LinearLayout root. Both inflate overloads inflate that layout and
 * pass the result to bind. bind looks up each view by ID in a fixed order and either builds the
 * instance or throws a NullPointerException naming the first missing ID.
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

public final class HomeCalendarListItemBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; it is a LinearLayout because bind casts the passed view
   * to that class.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView newsCountry;

  @NonNull
  public final TextView newsTime;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView newsValueExpected;

  @NonNull
  public final TextView newsValueFor;

  @NonNull
  public final TextView newsValueNow;

  /**
   * Bound from the valueView ID, which, unlike the others, is camel case. The view under that ID
   * must be a LinearLayout, or bind throws ClassCastException at its assignment.
   */
  @NonNull
  public final LinearLayout valueView;

  private HomeCalendarListItemBinding(@NonNull LinearLayout root, @NonNull TextView newsCountry,
      @NonNull TextView newsTime, @NonNull TextView newsTitle,
      @NonNull TextView newsValueExpected, @NonNull TextView newsValueFor,
      @NonNull TextView newsValueNow, @NonNull LinearLayout valueView) {
    this.root = root;
    this.newsCountry = newsCountry;
    this.newsTime = newsTime;
    this.newsTitle = newsTitle;
    this.newsValueExpected = newsValueExpected;
    this.newsValueFor = newsValueFor;
    this.newsValueNow = newsValueNow;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeCalendarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCalendarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout's own root, which bind
    // casts to LinearLayout. Attaching, if requested, happens in the next step, and that step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_calendar_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCalendarListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the ID that failed. Example: with
      // news_title missing, id ends as news_title, and the three news_value lookups and valueView
      // are never searched.
      id = R.id.news_country;
      TextView newsCountry = ViewBindings.findChildViewById(rootView, id);
      if (newsCountry == null) {
        break missingId;
      }

      id = R.id.news_time;
      TextView newsTime = ViewBindings.findChildViewById(rootView, id);
      if (newsTime == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.news_value_expected;
      TextView newsValueExpected = ViewBindings.findChildViewById(rootView, id);
      if (newsValueExpected == null) {
        break missingId;
      }

      id = R.id.news_value_for;
      TextView newsValueFor = ViewBindings.findChildViewById(rootView, id);
      if (newsValueFor == null) {
        break missingId;
      }

      id = R.id.news_value_now;
      TextView newsValueNow = ViewBindings.findChildViewById(rootView, id);
      if (newsValueNow == null) {
        break missingId;
      }

      id = R.id.valueView;
      LinearLayout valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new HomeCalendarListItemBinding((LinearLayout) rootView, newsCountry, newsTime,
          newsTitle, newsValueExpected, newsValueFor, newsValueNow, valueView);
    }
    // Resolves the failing ID to its resource name, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
