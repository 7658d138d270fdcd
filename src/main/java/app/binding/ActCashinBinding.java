/*
 * Holds typed references to the views of the act_cashin layout so callers need not look each one
 * up again. Either inflate overload creates the view tree and passes it to bind, which finds each
 * required child by id and then calls the private constructor with them. bind can also be called
 * on its own for a tree that was inflated elsewhere. Every field is final and set once in that
 * constructor, so a binding always points into a single tree. A missing child makes bind throw a
 * NullPointerException naming its id, and a root that is not a RelativeLayout fails the cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;

public final class ActCashinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final FrameLayout btnCashinDailysign;

  @NonNull
  public final ImageView gobackView;

  @NonNull
  public final ImageView imgCashinLimittimeTips;

  @NonNull
  public final ImageView imgCashinNewTips;

  @NonNull
  public final ImageView imgCashinNewuserTips;

  @NonNull
  public final LinearLayout lineCashinTab;

  @NonNull
  public final FrameLayout lineFragcontanier;

  @NonNull
  public final FrameLayout tabCashinLimittime;

  @NonNull
  public final FrameLayout tabCashinNewbi;

  @NonNull
  public final FrameLayout tabCashinNormal;

  @NonNull
  public final AppTextView textCashinLimittime;

  @NonNull
  public final AppTextView textCashinNewuser;

  @NonNull
  public final TextView textCashinNormal;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ActCashinBinding(@NonNull RelativeLayout root, @NonNull FrameLayout backLayout,
      @NonNull FrameLayout btnCashinDailysign, @NonNull ImageView gobackView,
      @NonNull ImageView imgCashinLimittimeTips, @NonNull ImageView imgCashinNewTips,
      @NonNull ImageView imgCashinNewuserTips, @NonNull LinearLayout lineCashinTab,
      @NonNull FrameLayout lineFragcontanier, @NonNull FrameLayout tabCashinLimittime,
      @NonNull FrameLayout tabCashinNewbi, @NonNull FrameLayout tabCashinNormal,
      @NonNull AppTextView textCashinLimittime, @NonNull AppTextView textCashinNewuser,
      @NonNull TextView textCashinNormal) {
    this.root = root;
    this.backLayout = backLayout;
    this.btnCashinDailysign = btnCashinDailysign;
    this.gobackView = gobackView;
    this.imgCashinLimittimeTips = imgCashinLimittimeTips;
    this.imgCashinNewTips = imgCashinNewTips;
    this.imgCashinNewuserTips = imgCashinNewuserTips;
    this.lineCashinTab = lineCashinTab;
    this.lineFragcontanier = lineFragcontanier;
    this.tabCashinLimittime = tabCashinLimittime;
    this.tabCashinNewbi = tabCashinNewbi;
    this.tabCashinNormal = tabCashinNormal;
    this.textCashinLimittime = textCashinLimittime;
    this.textCashinNewuser = textCashinNewuser;
    this.textCashinNormal = textCashinNormal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActCashinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCashinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so this method controls attachment itself. The parent is still passed so
    // the root's layout attributes become LayoutParams suited to that parent type.
    View root = inflater.inflate(R.layout.act_cashin, parent, false);
    if (attachToParent) {
      // Attaching here and then binding the inflated view means the result wraps the new root.
      // Letting the inflater attach would have returned the parent instead.
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so both paths check the same
    // views.
    return bind(root);
  }

  @NonNull
  public static ActCashinBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error.
    int id;
    // Labeled block: each failed lookup leaves it by break and skips the return, so reaching the
    // code after the block always means a view was missing.
    missingId: {
      id = R.id.backLayout;
      // findChildViewById searches the descendants of rootView but not rootView itself. The result
      // is cast to the declared type here, so a view with this id but of another class throws
      // ClassCastException rather than giving null.
      FrameLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.btn_cashin_dailysign;
      FrameLayout btnCashinDailysign = ViewBindings.findChildViewById(rootView, id);
      if (btnCashinDailysign == null) {
        break missingId;
      }

      id = R.id.gobackView;
      ImageView gobackView = ViewBindings.findChildViewById(rootView, id);
      if (gobackView == null) {
        break missingId;
      }

      id = R.id.img_cashin_limittime_tips;
      ImageView imgCashinLimittimeTips = ViewBindings.findChildViewById(rootView, id);
      if (imgCashinLimittimeTips == null) {
        break missingId;
      }

      id = R.id.img_cashin_new_tips;
      ImageView imgCashinNewTips = ViewBindings.findChildViewById(rootView, id);
      if (imgCashinNewTips == null) {
        break missingId;
      }

      id = R.id.img_cashin_newuser_tips;
      ImageView imgCashinNewuserTips = ViewBindings.findChildViewById(rootView, id);
      if (imgCashinNewuserTips == null) {
        break missingId;
      }

      id = R.id.line_cashin_tab;
      LinearLayout lineCashinTab = ViewBindings.findChildViewById(rootView, id);
      if (lineCashinTab == null) {
        break missingId;
      }

      id = R.id.line_fragcontanier;
      FrameLayout lineFragcontanier = ViewBindings.findChildViewById(rootView, id);
      if (lineFragcontanier == null) {
        break missingId;
      }

      id = R.id.tab_cashin_limittime;
      FrameLayout tabCashinLimittime = ViewBindings.findChildViewById(rootView, id);
      if (tabCashinLimittime == null) {
        break missingId;
      }

      id = R.id.tab_cashin_newbi;
      FrameLayout tabCashinNewbi = ViewBindings.findChildViewById(rootView, id);
      if (tabCashinNewbi == null) {
        break missingId;
      }

      id = R.id.tab_cashin_normal;
      FrameLayout tabCashinNormal = ViewBindings.findChildViewById(rootView, id);
      if (tabCashinNormal == null) {
        break missingId;
      }

      id = R.id.text_cashin_limittime;
      // The lookup must find an actual AppTextView. A plain TextView carrying
      // text_cashin_limittime would fail the cast.
      AppTextView textCashinLimittime = ViewBindings.findChildViewById(rootView, id);
      if (textCashinLimittime == null) {
        break missingId;
      }

      id = R.id.text_cashin_newuser;
      AppTextView textCashinNewuser = ViewBindings.findChildViewById(rootView, id);
      if (textCashinNewuser == null) {
        break missingId;
      }

      id = R.id.text_cashin_normal;
      TextView textCashinNormal = ViewBindings.findChildViewById(rootView, id);
      if (textCashinNormal == null) {
        break missingId;
      }

      // rootView is cast only after all children are found. So a root of the wrong type shows up
      // as a ClassCastException, not as a missing-view error.
      return new ActCashinBinding((RelativeLayout) rootView, backLayout, btnCashinDailysign,
          gobackView, imgCashinLimittimeTips, imgCashinNewTips, imgCashinNewuserTips,
          lineCashinTab, lineFragcontanier, tabCashinLimittime, tabCashinNewbi, tabCashinNormal,
          textCashinLimittime, textCashinNewuser, textCashinNormal);
    }
    // getResourceName gives the full package:id/entry form, so the message names the exact missing
    // entry, such as id/gobackView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
