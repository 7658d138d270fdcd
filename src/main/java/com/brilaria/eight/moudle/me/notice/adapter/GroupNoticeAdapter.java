/*
 * Feeds a RecyclerView, through HeaderFooterAdapter, with a list of CommentMessage records, one
 * row per message. Each row shows the sender's avatar, level badge and nickname, a text section
 * chosen by the message's numeric type, and the creation time. Callers fill the list with setData,
 * which can append or replace. setData also toggles an optional empty-state view that must be
 * registered first with setEmptyView. Every bind explicitly sets the visibility of the
 * description, content and comment views, so a recycled row carries no leftover state from its
 * previous message.
 */
package com.brilaria.eight.moudle.me.notice.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.HeaderFooterAdapter;
import com.brilaria.eight.moudle.group.utils.GroupRichText;
import com.brilaria.eight.tools.DateUtils;

import java.util.ArrayList;
import java.util.List;

import app.message.CommentMessage;

/**
 * 广场消息列表适配器
 */
public class GroupNoticeAdapter extends HeaderFooterAdapter {

    /**
     * Placeholder shown when the list holds no messages. It stays null until setEmptyView is
     * called, and setData skips the visibility toggle while it is null.
     */
    private View emptyView;
    /**
     * The adapter owns this list. setData adds the caller's elements into it rather than keeping
     * the caller's list, so later changes to that list are not seen here.
     */
    private List<CommentMessage> items = new ArrayList<>();

    @Override
    public int getDataCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Every message uses the same row layout, so viewType is not consulted.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.notice_item_group, parent, false);
        return new GroupViewHolder(view);
    }

    /**
     * With isClear true the list is replaced, otherwise the new page is appended after the
     * existing rows. For example, setData(null, true) empties the list, shows the empty view if
     * one is set, and redraws.
     */
    public void setData(List<CommentMessage> dataList, boolean isClear) {
        if (isClear) {
            items.clear();
        }
        if (dataList != null) {
            items.addAll(dataList);
        }
        // Visibility follows the whole list after the update, not just the incoming page.
        // Appending an empty page to a non-empty list therefore keeps the empty view hidden.
        if (emptyView != null) {
            emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
        // A full refresh is used because clearing and appending can both shift existing positions.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // This cast relies on onCreateItemViewHolder producing a GroupViewHolder for data rows.
        GroupViewHolder holder = (GroupViewHolder) viewHolder;
        CommentMessage message = items.get(position);

        // The default head image is shown while loading and again if loading fails, so a recycled
        // row never keeps the previous user's picture.
        Glide.with(holder.avatar.getContext())
                .load(message.getAvatarPic()).placeholder(R.drawable.img_me_headimage_default2)
                .error(R.drawable.img_me_headimage_default2).into(holder.avatar);

        holder.level.setImageResource(GroupRichText.getLevelIcon(message.getLevel()));
        holder.nick.setText(message.getNickName());
        // The description is hidden by default so any type that does not set it shows nothing left
        // over from a recycled row. Only types 1 and 2 make it visible again.
        holder.desc.setVisibility(View.GONE);

        // Content shows for types 1 to 5, and the comment line only for types 3 and 4. Any other
        // type hides both.
        boolean isShowContent = true;
        boolean isShowComment = false;
        switch (message.getType()) {
            case 1:
                // Type 1 runs the post text through the mention formatter and shows no comment
                // line.
                holder.desc.setText(holder.desc.getContext().getString(R.string.s27_41, " "));
                holder.desc.setVisibility(View.VISIBLE);
                GroupRichText.setMentionText(holder.content, message.getPostContent(), null);
                break;
            case 2:
                holder.desc.setText(holder.desc.getContext().getString(R.string.s27_43, " "));
                holder.desc.setVisibility(View.VISIBLE);
                // Type 2 puts the comment text into the content view as plain text and leaves the
                // comment view hidden.
                holder.content.setText(message.getCommentContent());
                isShowContent = true;
                break;
            case 3:
                holder.desc.getContext().getString(R.string.s27_42, " ");
                GroupRichText.setMentionText(holder.content, message.getPostContent(), null);
                // Types 3 and 4 show the post in the content view with the comment beneath it.
                // Type 3 formats mentions in the post, while type 4 sets it as plain text.
                holder.comment.setText(message.getCommentContent());
                isShowComment = true;
                break;
            case 4:
                holder.desc.getContext().getString(R.string.s27_44, " ");
                holder.content.setText(message.getPostContent());
                holder.comment.setText(message.getCommentContent());
                isShowComment = true;
                break;
            case 5:
                holder.desc.getContext().getString(R.string.s27_45, " ");
                // Type 5 shows only the post, with mentions formatted.
                GroupRichText.setMentionText(holder.content, message.getPostContent(), null);
                break;
            default:
                isShowContent = false;
                break;
        }
        holder.content.setVisibility(isShowContent ? View.VISIBLE : View.GONE);
        holder.comment.setVisibility(isShowComment ? View.VISIBLE : View.GONE);
        // The time is formatted on every bind from the message's creation time, using the row's
        // context.
        holder.time.setText(DateUtils.formatTime(holder.time.getContext(), message.getCreateTime()));
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    private class GroupViewHolder extends ItemViewHolder {

        private ImageView avatar;
        private ImageView level;
        private TextView nick;
        private TextView desc;
        private TextView content;
        private TextView comment;
        private TextView time;

        public GroupViewHolder(View itemView) {
            super(itemView);
            avatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
            level = (ImageView) itemView.findViewById(R.id.iv_level);
            nick = (TextView) itemView.findViewById(R.id.tv_nick);
            desc = (TextView) itemView.findViewById(R.id.tv_desc);
            content = (TextView) itemView.findViewById(R.id.tv_content);
            comment = (TextView) itemView.findViewById(R.id.tv_comment);
            time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
