/*
 * Static helpers for Android input fields. One helper offers email autocompletion that appends
 * domains from a fixed list as the user types. Another hides the soft keyboard when a touch lands
 * outside the focused text field. Others flip the selected state of an underline view, which is
 * the last sibling of an edit text, when focus changes, and use reflection on TextInputLayout and
 * AutoCompleteTextView internals to adjust padding, popup elevation and error colors. The email
 * suggestions are filled only by the text watcher; the adapter's filter passes that list through
 * unchanged. Context-walking helpers find a view's hosting Activity, and the watcher relies on
 * them to decide whether to show the dropdown.
 */
package com.brilaria.eight.tools;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.kchart.util.KDisplayUtil;
import app.util.DebugLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class InputFieldHelper {

  /**
   * Suggestions appear in the order of this array.
   */
  private static final String[] emailDomains = {
      "gmail.com",
      "hotmail.com",
      "yahoo.com",
      "hotmail.co.uk",
      "seznam.cz",
      "outlook.com",
      "yahoo.co.uk",
      "googlemail.com",
      "live.co.uk",
      "libero.it",
      "hotmail.it",
      "icloud.com",
      "live.com",
      "yahoo.it",
      "web.de",
      "aol.com",
      "gmx.de",
      "btinternet.com",
      "msn.com",
      "live.it",
      "qq.com",
      "ymail.com",
      "sky.com",
      "email.cz",
      "mail.com",
      "centrum.cz",
      "abv.bg"};

  /**
   * Reads the private "inputFrame" field; if that lookup fails, the method returns before adding
   * the icon. Otherwise the icon is added, and the private shouldShowPasswordIcon result picks
   * between 30dp drawable padding and 20dp of extra right padding. The edit text is assumed to be
   * child 0 of the frame.
   */
  public static void adjustEditPadding(TextInputLayout inputLayout, View eyeIcon) {
    FrameLayout inputFrame;
    EditText editText;
    try {
      Field frameField = TextInputLayout.class.getDeclaredField("inputFrame");
      frameField.setAccessible(true);
      inputFrame = (FrameLayout) frameField.get(inputLayout);
    } catch (Exception e) {
      e.printStackTrace();
      return;
    }
    // Added before the second reflective step, so the icon stays even if that step throws.
    inputFrame.addView(eyeIcon);
    try {
      Method method = TextInputLayout.class.getDeclaredMethod("shouldShowPasswordIcon");
      method.setAccessible(true);
      boolean showPasswordIcon = (boolean) method.invoke(inputLayout);
      DebugLog.debug("Log", "---获取edittext是否显示密码：" + showPasswordIcon);
      if (showPasswordIcon) {
        //原样式已经有显示密码按钮，添加一个点的位置就行
        editText = (EditText) inputFrame.getChildAt(0);
        editText.setCompoundDrawablePadding(
            KDisplayUtil.dip2px(inputLayout.getContext(), 30));
      } else {
        //如果原布局没有显示密码按钮，就需要添加padding
        editText = (EditText) inputFrame.getChildAt(0);
        // Adds to the current right padding, so each call widens it by another 20dp.
        editText.setPadding(editText.getPaddingLeft(), editText.getPaddingTop(),
            editText.getPaddingRight() + KDisplayUtil.dip2px(inputLayout.getContext(), 20),
            editText.getPaddingBottom());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void setupEmailSuggestions(AutoCompleteTextView emailView) {

    final EmailSuffixAdapter emailSuffixAdapter = new EmailSuffixAdapter();
    emailView.setAdapter(emailSuffixAdapter);

    // Elevation on PopupWindow exists only from API 21. The inner "mPopup" is the
    // ListPopupWindow's own PopupWindow, reached by a second reflective read. A failure is only
    // logged, and suggestions still work.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      try {
        Field mPopupField = AutoCompleteTextView.class.getDeclaredField("mPopup");
        mPopupField.setAccessible(true);
        Object mPopup = mPopupField.get(emailView);
        Field mListPopupField = ListPopupWindow.class.getDeclaredField("mPopup");
        mListPopupField.setAccessible(true);
        PopupWindow mListPopupWindow = (PopupWindow) mListPopupField.get(mPopup);
        mListPopupWindow.setElevation(0);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    emailView.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Traces: "bob" gives "bob@" plus every domain. "bob@" splits to ["bob"], because split
        // drops trailing empty strings, so the suffix is null and every domain is offered.
        // "bob@gm" keeps only domains longer than "gm" that StringUtils.matchesDomain accepts. A
        // fully typed domain is excluded because its length is not greater. "a@b@c" uses "b" as
        // the suffix and ignores the rest.
        String email = s.toString();
        // Cleared on every edit, so emptying the field leaves zero suggestions.
        emailSuffixAdapter.suggestions.clear();
        if (email.length() > 0) {

          if (email.contains("@")) {
            String emailPrefix = email;
            String emailSubffix = null;
            String[] emailFields = email.split("@");
            if (emailFields.length > 0) {
              emailPrefix = emailFields[0];
            }
            if (emailFields.length > 1) {
              emailSubffix = emailFields[1];
            }

            boolean emptySuffix = TextUtils.isEmpty(emailSubffix);

            for (int i = 0; i < emailDomains.length; i++) {
              // && binds tighter than ||, so when the suffix is empty the length check never
              // touches a null emailSubffix.
              if (emptySuffix ||
                  emailDomains[i].length() > emailSubffix.length() &&
                  StringUtils.matchesDomain(emailDomains[i], emailSubffix)) {
                emailSuffixAdapter.suggestions.add(emailPrefix + "@" + emailDomains[i]);
              }
            }
          } else {
            for (int i = 0; i < emailDomains.length; i++) {
              emailSuffixAdapter.suggestions.add(email + "@" + emailDomains[i]);
            }
          }

        }
        emailSuffixAdapter.notifyDataSetChanged();
        // Throws if the view's context chain has no Activity or the Activity is not a
        // BaseActivity.
        if (getBaseActivityFromView(emailView).isAttached()) {
          emailView.showDropDown();
        }
      }
    });

    // A threshold of 1 lets the dropdown open after the first character.
    emailView.setThreshold(1);
    emailView.setDropDownBackgroundResource(R.color.white);
  }

  /**
   * Returns false when the activity is null or not alive. On ACTION_DOWN it clears focus and hides
   * the keyboard if the touch is outside the focused EditText, then returns false. Any other
   * action goes to the window's superDispatchTouchEvent, whose result is returned.
   */
  public static boolean hideKeyboardOnTouch(Activity activity, MotionEvent ev) {
    if (activity == null || !ActivityUtils.isActivityAlive(activity)) {
      return false;
    }
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        View v = activity.getCurrentFocus();
        // isTouchOutsideView returns false for a null or non-EditText focus, so v is non-null
        // inside this branch.
        if (isTouchOutsideView(ev, v)) {
          v.clearFocus();
          InputMethodManager im = (InputMethodManager) activity
              .getSystemService(Context.INPUT_METHOD_SERVICE);
          if (im != null) {
            im.hideSoftInputFromWindow(v.getWindowToken(), 0);
          }
        }
        break;
      default:
        if (activity.getWindow().superDispatchTouchEvent(ev)) {
          return true;
        }
    }
    return false;
  }

  /**
   * Keeps the listener already set and chains it after the underline update.
   */
  public static void setupFocusUnderline(EditText editText) {
    final View.OnFocusChangeListener originOnFocusChangeListener = editText
        .getOnFocusChangeListener();
    editText.setOnFocusChangeListener((v, hasFocus) -> {
      notifyFocusChange(originOnFocusChangeListener, v, hasFocus);
    });
  }

  /**
   * Replaces any existing listener. The given one, if non-null, runs after the underline update.
   */
  public static void setFocusUnderline(EditText editText,
      final View.OnFocusChangeListener onFocusChangeListener) {
    editText.setOnFocusChangeListener((v, hasFocus) -> {
      notifyFocusChangeWithUnderline(onFocusChangeListener, v, hasFocus);
    });
  }

  /**
   * Unwraps ContextWrapper bases until an Activity is found. Null input gives null. Reaching a
   * context that is not a wrapper throws IllegalStateException.
   */
  public static Activity getActivityFromContext(Context context) {
    if (context == null) {
      return null;
    }
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    throw new IllegalStateException("The Context is not an Activity.");
  }

  public static Activity getActivityFromView(View view) {
    return getActivityFromContext(view.getContext());
  }

  public static BaseActivity getBaseActivityFromContext(Context context) {
    // The cast throws ClassCastException when the Activity is not a BaseActivity.
    return (BaseActivity) getActivityFromContext(context);
  }

  public static BaseActivity getBaseActivityFromView(View view) {
    return getBaseActivityFromContext(view.getContext());
  }

  /**
   * Looks up the content frame from the root view and gives 0 when it is not found.
   */
  public static int getContentHeight(View view) {
    View contentView = view.getRootView().findViewById(android.R.id.content);
    return contentView != null ? contentView.getMeasuredHeight() : 0;
  }

  /**
   * Sums the view's top with the top of each ancestor ViewGroup below parent. Example: a view with
   * top 10 in a group with top 40, inside parent, gives 50. If parent is not an ancestor, the sum
   * runs to the top of the hierarchy.
   */
  public static int getTopRelativeTo(View view, ViewGroup parent) {
    int top = view.getTop();
    ViewParent parentParent = view.getParent();
    while (parentParent instanceof ViewGroup && parentParent != parent) {
      top += ((ViewGroup) parentParent).getTop();
      parentParent = parentParent.getParent();
    }
    return top;
  }

  /**
   * Does nothing for a null view or one with no window token, such as a detached view.
   */
  public static void hideKeyboard(View view) {
    if (view == null) {
      return;
    }
    IBinder iBinder = view.getWindowToken();
    if (iBinder == null) {
      return;
    }
    InputMethodManager imm = (InputMethodManager) view.getContext()
        .getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(iBinder, InputMethodManager.HIDE_NOT_ALWAYS);
  }

  /**
   * Bounds come from getLocationInWindow and comparisons are strict, so a touch exactly on an edge
   * counts as outside. Example: a view at (100,200) sized 300x50 gives false for a touch at
   * (150,220) and true for one at (100,220).
   */
  public static boolean isTouchOutsideView(MotionEvent ev, View v) {
    if (v == null || !(v instanceof EditText)) {
      return false;
    }

    int leftBorder, topBorder, bottomBorder, rightBorder;
    int[] leftTop = {0, 0};
    //get View location
    v.getLocationInWindow(leftTop);
    leftBorder = leftTop[0];
    topBorder = leftTop[1];
    bottomBorder = topBorder + v.getHeight();
    rightBorder = leftBorder + v.getWidth();

    return !(ev.getX() > leftBorder) ||
        !(ev.getX() < rightBorder) ||
        !(ev.getY() > topBorder) ||
        !(ev.getY() < bottomBorder);
  }

  /**
   * Returns false as soon as the touch is strictly inside any view, so an empty array returns
   * true.
   */
  public static boolean isTouchOutsideAll(MotionEvent ev, View... views) {
    for (View view : views) {
      int leftBorder, topBorder, bottomBorder, rightBorder;
      int[] leftTop = {0, 0};
      //获取视图在窗体中的位置
      view.getLocationInWindow(leftTop);
      leftBorder = leftTop[0];
      topBorder = leftTop[1];
      bottomBorder = topBorder + view.getHeight();
      rightBorder = leftBorder + view.getWidth();

      if (ev.getX() > leftBorder && ev.getX() < rightBorder &&
          ev.getY() > topBorder && ev.getY() < bottomBorder) {
        return false;
      }
    }
    return true;
  }

  /**
   * The underline is taken to be the last child of the edit text's parent. Its selected state
   * mirrors focus before the original listener runs.
   */
  private static void notifyFocusChange(View.OnFocusChangeListener originOnFocusChangeListener,
      View v, boolean hasFocus) {
    ViewGroup viewParent = (ViewGroup) v.getParent();
    viewParent.getChildAt(viewParent.getChildCount() - 1).setSelected(hasFocus);
    if (originOnFocusChangeListener != null) {
      originOnFocusChangeListener.onFocusChange(v, hasFocus);
    }
  }

  /**
   * Resets the underline background on every focus change, then sets selection the same way as
   * notifyFocusChange.
   */
  private static void notifyFocusChangeWithUnderline(
      final View.OnFocusChangeListener onFocusChangeListener, View v, boolean hasFocus) {
    ViewGroup viewParent = (ViewGroup) v.getParent();
    viewParent.getChildAt(viewParent.getChildCount() - 1)
        .setBackgroundResource(R.drawable.bg_edit_underline);
    viewParent.getChildAt(viewParent.getChildCount() - 1).setSelected(hasFocus);
    if (onFocusChangeListener != null) {
      onFocusChangeListener.onFocusChange(v, hasFocus);
    }
  }

  /**
   * The error text is set first, so it stays even if the coloring throws. Child 2 is assumed to be
   * a RelativeLayout whose last child gets the color. colorId goes straight to setBackgroundColor,
   * so it is used as a color value.
   */
  public static void setErrorWithColor(TextInputLayout inputLayout,
      CharSequence errorText, int colorId) {
    inputLayout.setError(errorText);
    try {
      RelativeLayout relativeLayout = (RelativeLayout) inputLayout.getChildAt(2);
      relativeLayout.getChildAt(relativeLayout.getChildCount() - 1)
          .setBackgroundColor(colorId);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Visible only when isTouchView is true and modMode is false. INVISIBLE keeps the view's layout
   * space.
   */
  public static void setVisibilityFlag(View view, boolean isTouchView, boolean modMode) {
    view.setVisibility((isTouchView && !modMode) ? View.VISIBLE : View.INVISIBLE);
  }

  /**
   * The text watcher mutates suggestions directly and then notifies. The adapter only reads the
   * list.
   */
  private static class EmailSuffixAdapter extends BaseAdapter implements Filterable {

    List<String> suggestions = new ArrayList<>();
    private SuggestionFilter suggestionFilter;

    @Override
    public Filter getFilter() {
      if (suggestionFilter == null) suggestionFilter = new SuggestionFilter();
      return suggestionFilter;
    }

    @Override
    public int getCount() {
      return suggestions == null ? 0 : suggestions.size();
    }

    @Override
    public Object getItem(int position) {
      return suggestions.get(position);
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      if (convertView == null) {
        convertView = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_email_suffix, parent, false);
      }
      TextView textView = (TextView) ViewUtils.findCachedView(convertView, R.id.tv);
      textView.setText(suggestions.get(position));
      return convertView;
    }

    /**
     * Returns the current list whatever the constraint, so the AutoCompleteTextView's filtering
     * never narrows what the watcher built.
     */
    private class SuggestionFilter extends Filter {
      @Override
      protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        if (suggestions == null) {
          suggestions = new ArrayList<>();
        }
        results.values = suggestions;
        results.count = suggestions.size();
        return results;
      }

      @Override
      protected void publishResults(CharSequence constraint, FilterResults results) {
        // Ignores the filtered count and re-reads the adapter's own count. A non-empty list is
        // reported as changed, and an empty one as invalidated.
        results.count = getCount();
        if (results.count > 0) {
          notifyDataSetChanged();
        } else {
          notifyDataSetInvalidated();
        }
      }
    }
  }
}
