/*
 * Holds references to the thirty child views of an item_tradecontent_list_jn tree under a
 * LinearLayout root: nested layouts, plain TextViews, AppTextViews and an OptionalThumbnailView.
 * inflate builds the tree from the layout resource and passes it to bind. bind resolves each id in
 * alphabetical field order and returns a holder only when every view exists; otherwise it throws,
 * naming the first missing id. The references are final, so a holder stays tied to the one tree it
 * was bound to, and callers update that tree through the public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.lib.language.AppTextView;
import com.rynat.xtrend.R;
import com.brilaria.eight.view.OptionalThumbnailView;

public final class ItemTradecontentListJnBinding implements ViewBinding {
  /**
   * Top LinearLayout of the bound tree, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * item01 to item03 are read from ids spelled exactly like the field names, R.id.item01 to
   * R.id.item03.
   */
  @NonNull
  public final RelativeLayout item01;

  @NonNull
  public final RelativeLayout item02;

  @NonNull
  public final RelativeLayout item03;

  /**
   * The field names are camel-case forms of the ids, but the ids do not follow one style. Ids such
   * as line_select_direction are snake_case, while titleView and optionalThumbnailView keep
   * camelCase, so check bind for the exact id before editing the layout.
   */
  @NonNull
  public final LinearLayout lineSelectDirection;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final LinearLayout llTopping;

  @NonNull
  public final LinearLayout llTrade;

  /**
   * The layout must place an OptionalThumbnailView, or a subclass, under
   * R.id.optionalThumbnailView; any other class fails at the assignment in bind.
   */
  @NonNull
  public final OptionalThumbnailView optionalThumbnailView;

  /**
   * Some text fields are plain TextView and others AppTextView. Each declared type must match, or
   * be a supertype of, the class the layout uses for that id.
   */
  @NonNull
  public final TextView textIsclosed;

  @NonNull
  public final TextView textProductHot;

  @NonNull
  public final TextView textTimeexport;

  @NonNull
  public final LinearLayout titleView;

  @NonNull
  public final TextView tvArrow;

  /**
   * tvBuyDown and tvBuyUp come from the mixed-case ids tv_buyDown and tv_buyUp. tvDownCount,
   * tvRateChange and tvUpCount follow the same pattern (tv_downCount, tv_rateChange, tv_upCount).
   */
  @NonNull
  public final AppTextView tvBuyDown;

  @NonNull
  public final AppTextView tvBuyUp;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppTextView tvDownCount;

  @NonNull
  public final AppTextView tvJump;

  @NonNull
  public final TextView tvLabelBuy;

  @NonNull
  public final TextView tvLabelSell;

  @NonNull
  public final AppTextView tvOrder;

  @NonNull
  public final AppTextView tvPrice;

  @NonNull
  public final AppTextView tvRate;

  @NonNull
  public final AppTextView tvRateChange;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppTextView tvUpCount;

  @NonNull
  public final TextView tvValueBuy;

  @NonNull
  public final TextView tvValueSell;

  /**
   * Parameter order must match the call at the end of bind exactly. Many parameters share the
   * types TextView or AppTextView, so swapping two arguments would still compile and bind the
   * wrong views. Adding a view means adding a field, a parameter, an assignment and a lookup
   * together.
   */
  private ItemTradecontentListJnBinding(@NonNull LinearLayout root, @NonNull RelativeLayout item01,
      @NonNull RelativeLayout item02, @NonNull RelativeLayout item03,
      @NonNull LinearLayout lineSelectDirection, @NonNull LinearLayout llCount,
      @NonNull LinearLayout llGuide, @NonNull LinearLayout llTopping, @NonNull LinearLayout llTrade,
      @NonNull OptionalThumbnailView optionalThumbnailView, @NonNull TextView textIsclosed,
      @NonNull TextView textProductHot, @NonNull TextView textTimeexport,
      @NonNull LinearLayout titleView, @NonNull TextView tvArrow, @NonNull AppTextView tvBuyDown,
      @NonNull AppTextView tvBuyUp, @NonNull TextView tvDesc, @NonNull AppTextView tvDownCount,
      @NonNull AppTextView tvJump, @NonNull TextView tvLabelBuy, @NonNull TextView tvLabelSell,
      @NonNull AppTextView tvOrder, @NonNull AppTextView tvPrice, @NonNull AppTextView tvRate,
      @NonNull AppTextView tvRateChange, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull AppTextView tvUpCount, @NonNull TextView tvValueBuy,
      @NonNull TextView tvValueSell) {
    this.root = root;
    this.item01 = item01;
    this.item02 = item02;
    this.item03 = item03;
    this.lineSelectDirection = lineSelectDirection;
    this.llCount = llCount;
    this.llGuide = llGuide;
    this.llTopping = llTopping;
    this.llTrade = llTrade;
    this.optionalThumbnailView = optionalThumbnailView;
    this.textIsclosed = textIsclosed;
    this.textProductHot = textProductHot;
    this.textTimeexport = textTimeexport;
    this.titleView = titleView;
    this.tvArrow = tvArrow;
    this.tvBuyDown = tvBuyDown;
    this.tvBuyUp = tvBuyUp;
    this.tvDesc = tvDesc;
    this.tvDownCount = tvDownCount;
    this.tvJump = tvJump;
    this.tvLabelBuy = tvLabelBuy;
    this.tvLabelSell = tvLabelSell;
    this.tvOrder = tvOrder;
    this.tvPrice = tvPrice;
    this.tvRate = tvRate;
    this.tvRateChange = tvRateChange;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUpCount = tvUpCount;
    this.tvValueBuy = tvValueBuy;
    this.tvValueSell = tvValueSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * No parent is given, so the root's layout_ attributes are ignored and the caller must set
   * layout params when it attaches the view.
   */
  @NonNull
  public static ItemTradecontentListJnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradecontentListJnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params. Attaching, if requested, is done
    // below, and it needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_tradecontent_list_jn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every lookup and check is left to bind, so inflating and binding an existing tree give the
    // same result.
    return bind(root);
  }

  @NonNull
  public static ItemTradecontentListJnBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break from any of the thirty checks skips the return and falls through to the exception.
    // Ids after the first miss are not searched.
    missingId: {
      id = R.id.item01;
      // findChildViewById searches the children of rootView, not rootView itself, and the
      // assignment casts its generic result to RelativeLayout.
      RelativeLayout item01 = ViewBindings.findChildViewById(rootView, R.id.item01);
      if (item01 == null) {
        break missingId;
      }

      id = R.id.item02;
      RelativeLayout item02 = ViewBindings.findChildViewById(rootView, R.id.item02);
      if (item02 == null) {
        break missingId;
      }

      id = R.id.item03;
      RelativeLayout item03 = ViewBindings.findChildViewById(rootView, R.id.item03);
      if (item03 == null) {
        break missingId;
      }

      id = R.id.line_select_direction;
      LinearLayout lineSelectDirection = ViewBindings.findChildViewById(rootView, R.id.line_select_direction);
      if (lineSelectDirection == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, R.id.ll_count);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_guide;
      LinearLayout llGuide = ViewBindings.findChildViewById(rootView, R.id.ll_guide);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.ll_topping;
      LinearLayout llTopping = ViewBindings.findChildViewById(rootView, R.id.ll_topping);
      if (llTopping == null) {
        break missingId;
      }

      id = R.id.ll_trade;
      LinearLayout llTrade = ViewBindings.findChildViewById(rootView, R.id.ll_trade);
      if (llTrade == null) {
        break missingId;
      }

      // This id keeps camelCase, unlike most ids in this layout, so R.id.optional_thumbnail_view
      // would not resolve to this view.
      id = R.id.optionalThumbnailView;
      OptionalThumbnailView optionalThumbnailView = ViewBindings.findChildViewById(rootView, R.id.optionalThumbnailView);
      if (optionalThumbnailView == null) {
        break missingId;
      }

      id = R.id.text_isclosed;
      TextView textIsclosed = ViewBindings.findChildViewById(rootView, R.id.text_isclosed);
      if (textIsclosed == null) {
        break missingId;
      }

      id = R.id.text_product_hot;
      TextView textProductHot = ViewBindings.findChildViewById(rootView, R.id.text_product_hot);
      if (textProductHot == null) {
        break missingId;
      }

      id = R.id.text_timeexport;
      TextView textTimeexport = ViewBindings.findChildViewById(rootView, R.id.text_timeexport);
      if (textTimeexport == null) {
        break missingId;
      }

      // R.id.titleView is also camelCase, and it binds a LinearLayout, not a text view.
      id = R.id.titleView;
      LinearLayout titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, R.id.tv_arrow);
      if (tvArrow == null) {
        break missingId;
      }

      // Ids from here on mix snake and camel case (tv_buyDown, tv_downCount); an id in the layout
      // must match this spelling exactly.
      id = R.id.tv_buyDown;
      AppTextView tvBuyDown = ViewBindings.findChildViewById(rootView, R.id.tv_buyDown);
      if (tvBuyDown == null) {
        break missingId;
      }

      id = R.id.tv_buyUp;
      AppTextView tvBuyUp = ViewBindings.findChildViewById(rootView, R.id.tv_buyUp);
      if (tvBuyUp == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_downCount;
      AppTextView tvDownCount = ViewBindings.findChildViewById(rootView, R.id.tv_downCount);
      if (tvDownCount == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      AppTextView tvJump = ViewBindings.findChildViewById(rootView, R.id.tv_jump);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_label_buy;
      TextView tvLabelBuy = ViewBindings.findChildViewById(rootView, R.id.tv_label_buy);
      if (tvLabelBuy == null) {
        break missingId;
      }

      id = R.id.tv_label_sell;
      TextView tvLabelSell = ViewBindings.findChildViewById(rootView, R.id.tv_label_sell);
      if (tvLabelSell == null) {
        break missingId;
      }

      id = R.id.tv_order;
      AppTextView tvOrder = ViewBindings.findChildViewById(rootView, R.id.tv_order);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppTextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      AppTextView tvRate = ViewBindings.findChildViewById(rootView, R.id.tv_rate);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rateChange;
      AppTextView tvRateChange = ViewBindings.findChildViewById(rootView, R.id.tv_rateChange);
      if (tvRateChange == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upCount;
      AppTextView tvUpCount = ViewBindings.findChildViewById(rootView, R.id.tv_upCount);
      if (tvUpCount == null) {
        break missingId;
      }

      id = R.id.tv_value_buy;
      TextView tvValueBuy = ViewBindings.findChildViewById(rootView, R.id.tv_value_buy);
      if (tvValueBuy == null) {
        break missingId;
      }

      id = R.id.tv_value_sell;
      TextView tvValueSell = ViewBindings.findChildViewById(rootView, R.id.tv_value_sell);
      if (tvValueSell == null) {
        break missingId;
      }

      // Reached only after all thirty lookups return non-null. The cast requires the layout's top
      // element to be a LinearLayout and throws ClassCastException otherwise.
      return new ItemTradecontentListJnBinding((LinearLayout) rootView, item01, item02, item03,
          lineSelectDirection, llCount, llGuide, llTopping, llTrade, optionalThumbnailView,
          textIsclosed, textProductHot, textTimeexport, titleView, tvArrow, tvBuyDown, tvBuyUp,
          tvDesc, tvDownCount, tvJump, tvLabelBuy, tvLabelSell, tvOrder, tvPrice, tvRate,
          tvRateChange, tvTime, tvTitle, tvUpCount, tvValueBuy, tvValueSell);
    }
    // getResourceName gives "package:type/entry" form; if tv_value_sell were absent, the message
    // would end in "id/tv_value_sell". Throwing rather than returning null keeps every field of a
    // returned binding non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
