package com.brilaria.eight.moudle.live;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.live.LiveListWrapper;
import com.brilaria.eight.entity.live.LiveRoomNew;
import com.brilaria.eight.moudle.chatroom.activity.ChatRoomActivity;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.StringUtils;

/**
 * The live rooms page of the live list (act_live_list): one item_index_livenew_v4 row per room in
 * "tabs"; a row opens the room's chat (ChatRoomActivity). The first row's play mark shows while
 * the live list plays that room (startPlayback / stopPlayback).
 */
public class IndexLiveFragment extends BaseFragment {

    /** The rows, one per live room; child 0 is the room on air first. */
    public LinearLayout tabs;
    private LiveListWrapper liveList;
    private boolean playing;

    /**
     * Entering a live room needs a logged-in user; otherwise the login opens and false is
     * returned. liveId and liveType name the room the caller wants.
     */
    public static boolean checkEnterLive(Activity activity, String liveId, String liveType) {
        if (activity == null) {
            return false;
        }
        if (!new UserInfoDao(activity).hasUser()) {
            DeepLinkRouter.openScheme(activity, DeepLinkRouter.LOGIN);
            return false;
        }
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        tabs = (LinearLayout) inflater.inflate(R.layout.act_live_list, container, false);
        showRooms();
        return tabs;
    }

    public void setLiveList(LiveListWrapper liveList) {
        this.liveList = liveList;
        showRooms();
    }

    private void showRooms() {
        if (tabs == null) {
            return;
        }
        tabs.removeAllViews();
        if (liveList == null || liveList.getList() == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(tabs.getContext());
        for (final LiveRoomNew room : liveList.getList()) {
            View row = inflater.inflate(R.layout.item_index_livenew_v4, tabs, false);
            ((TextView) row.findViewById(R.id.tv_channel)).setText(room.getChannelName());
            ((TextView) row.findViewById(R.id.tv_watch)).setText(room.getOnlineNumberSimpleName());
            ((TextView) row.findViewById(R.id.tv_time)).setText(room.getAuthorName());
            row.findViewById(R.id.ll_watch).setVisibility(room.getChannelStatus() == 1 ? View.VISIBLE : View.GONE);
            row.findViewById(R.id.iv_play).setVisibility(View.GONE);
            row.setOnClickListener(v -> {
                if (StringUtils.isEmpty(room.getChatRoomId())
                        || !checkEnterLive(getActivity(), room.getChannelId(), String.valueOf(room.getChannelStatus()))) {
                    return;
                }
                ChatRoomActivity.start(getActivity(), room.getChatRoomId());
            });
            tabs.addView(row);
        }
        showPlaying();
    }

    private void showPlaying() {
        if (tabs != null && tabs.getChildCount() > 0) {
            tabs.getChildAt(0).findViewById(R.id.iv_play).setVisibility(playing ? View.VISIBLE : View.GONE);
        }
    }

    public void startPlayback() {
        playing = true;
        showPlaying();
    }

    public void stopPlayback() {
        playing = false;
        showPlaying();
    }
}
