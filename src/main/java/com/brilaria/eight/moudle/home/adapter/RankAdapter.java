/*
 * Shows a ranking as an expandable list whose groups come from RankGrouper.groupByCloseDate over
 * the accumulated childList. setRankItems replaces that list and appendRankItems extends it; each
 * regroups everything and calls notifyDataSetChanged. The first child of group 0 also carries the
 * podium: its layout shows either an empty-ranking view or a header that setupTopRankHead builds
 * from topHeadList. setTopList and setTopHeadList store topHeadList without notifying. Group
 * headers show the first item's time group name, and only group 0 forwards rule clicks to the
 * RankClickListener.
 */
package com.brilaria.eight.moudle.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rynat.xtrend.R;
import com.brilaria.eight.config.ImageOptions;
import com.brilaria.eight.entity.RankItem;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.view.CircleImageView;
import com.brilaria.eight.view.expandListView.ExpandListBaseAdapter;

import app.rank.RankGrouper;
import app.util.DebugLog;

import java.util.ArrayList;
import java.util.List;

public class RankAdapter extends ExpandListBaseAdapter {
  private final String LOG_TAG = "HomeRankAdapter";
  /**
   * Rebuilt from childList on each set or append; getGroupView reads element 0 of every group it
   * shows, so each group is expected to hold at least one item.
   */
  private List<List<RankItem>> groups = new ArrayList<>();
  /**
   * Leaders for the podium header; setupTopRankHead binds it only when it has one to three
   * entries.
   */
  private List<RankItem> topHeadList = null;
  private List<RankItem> childList = new ArrayList<>();
  private RankClickListener clickListener;
  private Context context;

  public RankAdapter(Context context) {
    this.context = context;
  }

  /**
   * 填充榜单顶部视图 显示前3名信息
   */
  private void setupTopRankHead(View headView) {
    // Outside the one-to-three range the header is left untouched, so a recycled child view keeps
    // whatever the podium showed before.
    if (null == topHeadList || topHeadList.size() <= 0 || topHeadList.size() > 3) {
      DebugLog.error(LOG_TAG, "controlShowHeadViewWithRank+ 检查rankTopHeadList 来源逻辑!!!");
      return;
    }
    bindTopRankViews(headView);
  }

  /**
   * 填充榜单前 3名信息
   */
  private void bindTopRankViews(View headView) {

    // 第一名 信息绑定
    TextView first_name = headView.findViewById(R.id.tv_homerank_first_name);
    TextView first_rate = headView.findViewById(R.id.tv_homerank_first_rate);
    TextView first_voucher = headView.findViewById(R.id.tv_homerank_first_voucher);
    ImageView first_head = headView.findViewById(R.id.img_homerank_first_head);

    // 第二 绑定
    TextView second_name = headView.findViewById(R.id.tv_homerank_second_name);
    TextView second_rate = headView.findViewById(R.id.tv_homerank_second_rate);
    TextView second_voucher = headView.findViewById(R.id.tv_homerank_second_voucher);
    ImageView second_head = headView.findViewById(R.id.img_homerank_second_head);
    // 第二名空位填充
    View line_second = headView.findViewById(R.id.line_homerank_second);
    TextView tv_second_question = headView.findViewById(R.id.tv_second_question);

    // 第三 绑定
    TextView third_name = headView.findViewById(R.id.tv_homerank_third_name);
    TextView third_rate = headView.findViewById(R.id.tv_homerank_third_rate);
    TextView third_voucher = headView.findViewById(R.id.tv_homerank_third_voucher);
    ImageView third_head = headView.findViewById(R.id.img_homerank_third_head);
    View line_third = headView.findViewById(R.id.line_homerank_third);
    TextView tv_third_question = headView.findViewById(R.id.tv_third_question);

    if (null == topHeadList || topHeadList.size() == 0) return;

    RankItem item = topHeadList.get(0);
    // 头像
    ImageLoader.getInstance().displayImage(item.getAvatar(), first_head,
            ImageOptions.getDisplayOptions(headView.getContext(), R.drawable.img_me_headimage_default_opacity));
    first_name.setText(item.getNickName());

    // The profit rate text is stripped of '%' and truncated toward zero: "12.7%" shows "12%" and
    // "-3.9%" shows "-3%". Text that does not parse is shown raw instead.
    double prate = 0;
    try {
      String pr = item.getProfitRate();
      pr = StringUtils.nullToDefault(pr, "").replace("%", "");
      prate = Double.parseDouble(pr);
      first_rate.setText(((int) prate) + "%");
    } catch (Exception e) {
      e.printStackTrace();
      first_rate.setText(item.getProfitRate() + "");
    }
    first_voucher.setText(RankItem.getMyVoucherStr4123(first_voucher.getContext(), item.getGiveVoucher()));

    // 显示空位
    if (topHeadList.size() < 2) {
      line_second.setBackgroundResource(R.drawable.img_ranhhead_empty_bg);

      LinearLayout lineSecond = (LinearLayout) line_second;
      for (int i = 0; i < lineSecond.getChildCount(); i++) {
        View childview = lineSecond.getChildAt(i);
        if (childview instanceof TextView) {
          ((TextView) childview).setVisibility(View.GONE);
        }
      }
      tv_second_question.setVisibility(View.VISIBLE);
      // 第三也显示空位
      line_third.setBackgroundResource(R.drawable.img_ranhhead_empty_bg);
      LinearLayout lineThird = (LinearLayout) line_third;
      for (int i = 0; i < lineThird.getChildCount(); i++) {
        View childview = lineThird.getChildAt(i);
        if (childview instanceof TextView) {
          ((TextView) childview).setVisibility(View.GONE);
        }
      }
      tv_third_question.setVisibility(View.VISIBLE);
      return;
    }

    // 第二名 绑定数据
    line_second.setBackgroundResource(R.drawable.img_ranhhead_second_bg);
    LinearLayout lineSecond = (LinearLayout) line_second;
    for (int i = 0; i < lineSecond.getChildCount(); i++) {
      View childview = lineSecond.getChildAt(i);
      if (childview instanceof TextView) {
        ((TextView) childview).setVisibility(View.VISIBLE);
      }
    }
    tv_second_question.setVisibility(View.GONE);

    // The third slot is reset to a placeholder before it is known whether a third leader exists;
    // it is filled in below only when the list has three entries.
    line_third.setBackgroundResource(R.drawable.img_ranhhead_empty_bg);
    LinearLayout lineThird = (LinearLayout) line_third;
    for (int i = 0; i < lineThird.getChildCount(); i++) {
      View childview = lineThird.getChildAt(i);
      if (childview instanceof TextView) {
        ((TextView) childview).setVisibility(View.GONE);
      }
    }
    tv_third_question.setVisibility(View.VISIBLE);


    item = topHeadList.get(1);
    // 头像
    ImageLoader.getInstance().displayImage(item.getAvatar(), second_head,
            ImageOptions.getDisplayOptions(headView.getContext(), R.drawable.img_me_headimage_default_opacity));
    second_name.setText(item.getNickName());

    prate = 0;
    try {
      String pr = item.getProfitRate();
      pr = StringUtils.nullToDefault(pr, "").replace("%", "");
      prate = Double.parseDouble(pr);
      second_rate.setText(((int) prate) + "%");
    } catch (Exception e) {
      e.printStackTrace();
      second_rate.setText(item.getProfitRate() + "");
    }
    second_voucher.setText(RankItem.getMyVoucherStr4123(second_voucher.getContext(), item.getGiveVoucher()));

    // Two leaders: the third slot stays a placeholder and binding stops here.
    if (topHeadList.size() < 3) {
      line_third.setBackgroundResource(R.drawable.img_ranhhead_empty_bg);
      for (int i = 0; i < lineThird.getChildCount(); i++) {
        View childview = lineThird.getChildAt(i);
        if (childview instanceof TextView) {
          ((TextView) childview).setVisibility(View.GONE);
        }
      }
      tv_third_question.setVisibility(View.VISIBLE);
      return;
    }

    // Three leaders: the third slot gets its own background, and its TextViews are shown again
    // before binding.
    line_third.setBackgroundResource(R.drawable.img_ranhhead_third_bg);

    for (int i = 0; i < lineThird.getChildCount(); i++) {
      View childview = lineThird.getChildAt(i);
      if (childview instanceof TextView) {
        ((TextView) childview).setVisibility(View.VISIBLE);
      }
    }
    tv_third_question.setVisibility(View.GONE);

    item = topHeadList.get(2);
    // 头像
    ImageLoader.getInstance().displayImage(item.getAvatar(), third_head,
            ImageOptions.getDisplayOptions(headView.getContext(), R.drawable.img_me_headimage_default_opacity));
    third_name.setText(item.getNickName());

    prate = 0;
    try {
      String pr = item.getProfitRate();
      pr = StringUtils.nullToDefault(pr, "").replace("%", "");
      prate = Double.parseDouble(pr);
      third_rate.setText(((int) prate) + "%");
    } catch (Exception e) {
      e.printStackTrace();
      third_rate.setText(item.getProfitRate() + "");
    }
    third_voucher.setText(RankItem.getMyVoucherStr4123(third_voucher.getContext(), item.getGiveVoucher()));

  }

  @Override
  public View getGroupView(final int groupPosition, View convertView, ViewGroup parent) {
    Context context = parent.getContext();
    final RankGroupViewHolder viewHolder;
    View view;
    if (convertView == null) {
      viewHolder = new RankGroupViewHolder();
      view = LayoutInflater.from(context).inflate(R.layout.layout_homerank_group, parent, false);
      viewHolder.dateText = (TextView) view.findViewById(R.id.tv_home_rank_date);
      viewHolder.ruleLayout = view.findViewById(R.id.ll_rank_rule);
      viewHolder.ruleIcon = view.findViewById(R.id.iv_rank_rule);
      viewHolder.performanceLabel = view.findViewById(R.id.tv_performance_label);
      view.setTag(viewHolder);
    } else {
      view = convertView;
      viewHolder = (RankGroupViewHolder) convertView.getTag();
    }

    // Element 0 of the group supplies the header text, so an empty group would throw here.
    RankItem rankItem = groups.get(groupPosition).get(0);
    viewHolder.dateText.setText(rankItem.getTimeGroupName());

    // A new listener is set on every bind; it acts only for group 0 and passes the rule icon, not
    // the clicked layout, to the listener.
    viewHolder.ruleLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        DebugLog.error(LOG_TAG, "onGroupItemClickListener");

        if (clickListener != null && groupPosition == 0) {
          clickListener.onClick(viewHolder.ruleIcon);
        }
      }
    });


    // The performance label and rule entry appear only while the group is expanded; INVISIBLE
    // keeps their space reserved while collapsed.
    if (isGroupExpanded(groupPosition)) {
      viewHolder.performanceLabel.setVisibility(View.VISIBLE);
      viewHolder.ruleLayout.setVisibility(View.VISIBLE);
    } else {
      viewHolder.performanceLabel.setVisibility(View.INVISIBLE);
      viewHolder.ruleLayout.setVisibility(View.INVISIBLE);
    }


    return view;
  }


  @Override
  public int getGroupCount() {
    return groups.size();
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    return groups.get(groupPosition).size();
  }


  @Override
  public Object getChild(int groupPosition, int childPosition) {
    return groups.get(groupPosition).get(childPosition);
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    // Every child reports id 0.
    return 0;
  }


  @Override
  public View getChildView(final int groupPosition, final int childPosition, View convertView, ViewGroup parent) {
    Context context = parent.getContext();
    final RankChildViewHolder viewHolder;
    View view;
    if (convertView == null) {
      viewHolder = new RankChildViewHolder();
      view = LayoutInflater.from(context).inflate(R.layout.item_home_rank_child, parent, false);

      viewHolder.rankListLayout = view.findViewById(R.id.ll_rank_list);
      viewHolder.emptyRankLayout = view.findViewById(R.id.ll_empty_rank);
      viewHolder.showRankLayout = view.findViewById(R.id.ll_show_rank);

      viewHolder.iconText = (TextView) view.findViewById(R.id.tv_icon_laterfouth);
      viewHolder.nicknameText = (TextView) view.findViewById(R.id.tv_nickname_laterfouth);

      viewHolder.profitText = (TextView) view.findViewById(R.id.tv_profit_laterfouth);
      viewHolder.markText = (TextView) view.findViewById(R.id.tv_mark_laterfouth);

      viewHolder.avatarView = view.findViewById(R.id.imgPerson_laterfouth);
      view.setTag(viewHolder);
    } else {
      view = convertView;
      viewHolder = (RankChildViewHolder) convertView.getTag();
    }

    DebugLog.error(LOG_TAG, "getItemView section = " + groupPosition + "=position=" + childPosition);
    RankItem rankItem = groups.get(groupPosition).get(childPosition);

    // Group 0's first child carries the podium area. With no top list, only the empty-ranking view
    // shows. Otherwise the rank-list layout and the row both show, except that an item with index
    // -2 hides its own row and leaves just the podium.
    if (groupPosition == 0 && childPosition == 0) {
      if (null == topHeadList || topHeadList.isEmpty()) {
        viewHolder.emptyRankLayout.setVisibility(View.VISIBLE);
        viewHolder.rankListLayout.setVisibility(View.GONE);
        viewHolder.showRankLayout.setVisibility(View.GONE);
      } else {
        viewHolder.emptyRankLayout.setVisibility(View.GONE);
        viewHolder.rankListLayout.setVisibility(View.VISIBLE);
        viewHolder.showRankLayout.setVisibility(View.VISIBLE);
        if (rankItem.getIndex() == -2) {
          viewHolder.showRankLayout.setVisibility(View.GONE);
        }
      }
    } else {
      // Every other row hides both podium variants; visibility is set explicitly each time because
      // views are recycled.
      viewHolder.emptyRankLayout.setVisibility(View.GONE);
      viewHolder.rankListLayout.setVisibility(View.GONE);
      viewHolder.showRankLayout.setVisibility(View.VISIBLE);
    }

    // Index is zero-based, so index 5 shows "6"; indexes 0 to 2 then clear the text and show medal
    // drawables instead.
    viewHolder.iconText.setText((rankItem.getIndex() + 1) + "");

    if (rankItem.getIndex() == 0) {
      viewHolder.iconText.setText("");
      viewHolder.iconText.setBackgroundResource(R.drawable.icon_rank_1);
    } else if (1 == rankItem.getIndex()) {
      viewHolder.iconText.setText("");
      viewHolder.iconText.setBackgroundResource(R.drawable.icon_rank_2);
    } else if (2 == rankItem.getIndex()) {
      viewHolder.iconText.setText("");
      viewHolder.iconText.setBackgroundResource(R.drawable.icon_rank_3);
    } else {
      // Other ranks get a plain background, which replaces any medal left from a recycled view.
      viewHolder.iconText.setBackgroundResource(R.color.color_app_bg_v3);
    }

    viewHolder.nicknameText.setText(rankItem.getNickName());


    // 特殊标识
    if (viewHolder.markText != null && rankItem.getGiveVoucher() != null) {
      viewHolder.markText.setText(RankItem.getMyVoucherStr(viewHolder.markText.getContext(), rankItem.getGiveVoucher()));
    } else if (viewHolder.markText != null) {
      viewHolder.markText.setText("");
    }

    // Same parsing as the header: "8.2%" becomes "8%", and on a parse failure the raw profit rate
    // is shown.
    double profitRata = 0;
    try {
      String pr = rankItem.getProfitRate();
      pr = StringUtils.nullToDefault(pr, "").replace("%", "");
      profitRata = Double.parseDouble(pr);

      viewHolder.profitText.setText(((int) profitRata) + "%");
    } catch (Exception e) {
      e.printStackTrace();

      viewHolder.profitText.setText(rankItem.getProfitRate());
    }

    //头像
    ImageLoader.getInstance().displayImage(rankItem.getAvatar(), viewHolder.avatarView,
            ImageOptions.getDisplayOptions(context, R.drawable.img_me_headimage_default_opacity));


    // The podium is bound after the row itself, so the header inside this child view reflects the
    // current topHeadList.
    if (groupPosition == 0 && childPosition == 0) {
      setupTopRankHead(view);
    }


    return view;
  }


  /**
   * Null or empty input is ignored. Otherwise the whole accumulated list is regrouped, so new
   * items can land in existing groups.
   */
  public void appendRankItems(List<RankItem> rankItems) {
    if (rankItems != null && rankItems.size() != 0) {
      this.childList.addAll(rankItems);
      groups = RankGrouper.groupByCloseDate(childList);
      notifyDataSetChanged();
    }
  }


  /**
   * Clears childList in place; since setRankItems keeps the caller's list by reference, that list
   * is emptied too.
   */
  public void clearRankItems() {
    this.childList.clear();
    groups.clear();
    notifyDataSetChanged();
  }

  /** The top-three leaders shown in the header of group 0's first child. */
  public void setTopList(List<RankItem> topList) {
    this.topHeadList = topList;
  }

  /**
   * Keeps the caller's list as childList, so later appendRankItems calls add to that same list.
   */
  public void setRankItems(List<RankItem> rankItems) {
    this.childList = rankItems;
    groups = RankGrouper.groupByCloseDate(rankItems);

    notifyDataSetChanged();
  }

  private class RankGroupViewHolder {
    public TextView dateText;
    public View ruleLayout;
    public View ruleIcon;
    public View performanceLabel;

  }

  private class RankChildViewHolder {
    public View rankListLayout;
    public View emptyRankLayout;
    public View showRankLayout;
    public TextView iconText;
    public TextView nicknameText;
    public TextView profitText;
    public TextView markText;
    public CircleImageView avatarView;
  }

  /**
   * Receives the rule icon view when group 0's rule area is clicked.
   */
  public interface RankClickListener {
    void onClick(View view);
  }

  public void setClickListener(RankClickListener clickListener) {
    this.clickListener = clickListener;
  }

  /**
   * Same effect as setTopList plus a JSON log of the list; neither refreshes the view, so a notify
   * must follow for the podium to change.
   */
  public void setTopHeadList(List<RankItem> rankTopHeadList) {
    DebugLog.error(LOG_TAG, "rankTopHeadList =" + JSON.toJSONString(rankTopHeadList));
    this.topHeadList = rankTopHeadList;
  }
}
