/*
 * Binds ranking entries into rows showing avatar, rank number, nickname, profit rate, voucher mark
 * and a date row. All content goes into the "laterfouth" view set, and the separate line view is
 * hidden on every bind. The entry list is the caller's own object: clear notifies, but addItem and
 * removeItem do not. When a user is stored, an entry whose uod equals the digest of that user's id
 * joined with the entry's order id is highlighted as the user's own.
 */
package com.brilaria.eight.moudle.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.HeaderFooterAdapter;
import com.brilaria.eight.config.ImageOptions;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.RankItem;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.ScreenUtils;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.ViewFinder;
import com.brilaria.eight.view.CircleImageView;

import java.util.List;

public class RankItemAdapter extends HeaderFooterAdapter {

    Context context;
    List<RankItem> items;

    /**
     * Keeps the caller's list by reference, so clear, addItem and removeItem change that list
     * directly.
     */
    public RankItemAdapter(Context context, List<RankItem> items) {
        this.context = context;
        this.items = items;
    }

    public void clear() {
        this.items.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getDataCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout params of the XML root are not applied.
        return new RankViewHolder((View.inflate(context, R.layout.home_rank_item_v1, null)));
    }

    public void addItem(RankItem item) {
        this.items.add(item);
    }

    @Override
    public RankItem getItem(int pos) {
        return this.items.get(pos);
    }


    public void removeItem(RankItem item) {
        this.items.remove(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View convertView = holder.itemView;
        View line = ViewFinder.findCachedView(convertView, R.id.line_homerank_item);
        TextView tvIcon = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_icon);
        CircleImageView imgPerson = (CircleImageView) ViewFinder.findCachedView(convertView, R.id.imgPerson);
        TextView tvNickname = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_nickname);
        TextView tvProfit = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_profit);
        TextView tvMark = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_mark);
        View timeLayout = ViewFinder.findCachedView(convertView, R.id.timeLayout);
        TextView tvTime = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_time);

        View rankLayout = ViewFinder.findCachedView(convertView, R.id.rela_homerank_item);
        TextView tvIcon_laterfouth = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_icon_laterfouth);
        CircleImageView imgPerson_laterfouth = (CircleImageView) ViewFinder.findCachedView(convertView, R.id.imgPerson_laterfouth);
        TextView tvNickname_laterfouth = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_nickname_laterfouth);
        TextView tvProfit_laterfouth = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_profit_laterfouth);
        TextView tvMark_laterfouth = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_mark_laterfouth);

        RankItem rank = items.get(position);


        UserInfoDao userInfoDao = new UserInfoDao(context);
        // Colors and bold text are set only inside this block, so with no stored user they stay as
        // they were on the reused view.
        if (userInfoDao.hasUser()) {
            // highlight the entry that belongs to the logged-in user
            String uod = ScreenUtils.digest(userInfoDao.getUser().getUserId() + rank.getOrderId());
            // A match means the digest of user id plus order id equals the entry's uod. Both
            // nickname views are then drawn bold.
            if (uod.equals(rank.getUod())) {
                line.setBackgroundColor(context.getResources().getColor(R.color.rank_itemforself));
                rankLayout.setBackgroundColor(context.getResources().getColor(R.color.rank_itemforself));
                tvNickname.getPaint().setFakeBoldText(true);
                tvNickname_laterfouth.getPaint().setFakeBoldText(true);
            } else {
                line.setBackgroundColor(context.getResources().getColor(R.color.white));
                rankLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                tvNickname.getPaint().setFakeBoldText(false);
                tvNickname_laterfouth.getPaint().setFakeBoldText(false);
            }
        }

        // The shown rank comes from the entry's own index, not the adapter position. Index 0 shows
        // "1".
        int index = rank.getIndex();

        // The line view is always hidden and the rank layout always shown, so only the laterfouth
        // views appear.
        line.setVisibility(View.GONE);
        rankLayout.setVisibility(View.VISIBLE);

        //头像
        ImageLoader.getInstance()
                .displayImage(rank.getAvatar(), imgPerson_laterfouth,
                        ImageOptions.withPlaceholder(context, R.drawable.ic_homerank_avaterdef));

        // 排名
        tvIcon_laterfouth.setText(index + 1 + "");
        tvIcon_laterfouth.setTextColor(context.getResources().getColor(R.color.grey));

        // 昵称
        tvNickname_laterfouth.setText(StringUtils.orDefault(rank.getNickName(), ""));

        // 收益率
        try {
            // Strips "%", parses the rest, and truncates toward zero through the int cast. "12.9%"
            // shows "12%" and "-3.7%" shows "-3%". If parsing fails, the raw string is shown
            // instead.
            String profit = StringUtils.orDefault(rank.getProfitRate(), "").replace("%", "");
            double doub = Double.parseDouble(profit);
            int it = (int) doub;
            tvProfit_laterfouth.setText(it + "%");
        } catch (Exception e) {
            e.printStackTrace();
            tvProfit_laterfouth.setText(rank.getProfitRate());
        }


        // The date is formatted first. The time row is shown only for the entry whose index is 0,
        // and any exception while formatting hides it.
        try {
            tvTime.setText(DateUtils.formatDate(rank.getCloseDate()));

            timeLayout.setVisibility(View.GONE);
            if (index == 0) {
                if (position == 0) {
                    tvTime.setText(DateUtils.formatDate(rank.getCloseDate()));
                }
                timeLayout.setVisibility(View.VISIBLE);
            } else {
                timeLayout.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            timeLayout.setVisibility(View.GONE);
            e.printStackTrace();
        }
        // The mark text changes only when the view exists and the entry has a voucher. Otherwise
        // the reused view keeps its previous text.
        if (tvMark_laterfouth != null && rank.getGiveVoucher() != null) {
            tvMark_laterfouth.setText(RankItem.getMyVoucherStr(tvMark_laterfouth.getContext(), rank.getGiveVoucher()));
        }
    }

    /**
     * Adds nothing to ItemViewHolder. Child views are looked up on every bind through ViewFinder.
     */
    private class RankViewHolder extends ItemViewHolder {
        public RankViewHolder(View itemView) {
            super(itemView);
        }
    }

}
