/*
 * Shows a live room's introduction. It reads roomId from the fragment arguments, requests the
 * introduction endpoint with it, and on a successful response with data fills the title, loads the
 * image with Glide and makes the image open the response's link. On failure or empty data the
 * views are left as inflated.
 */
package com.brilaria.eight.moudle.chatroom.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.tools.ActivityUtils;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.EventTracker;

import live.LiveIntroData;

import java.util.HashMap;
import java.util.Map;

public class LiveRoomIntroFragment extends BaseFragment {
    /**
     * Null when no arguments were given; it is still put into the request parameters as is.
     */
    private String roomId;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_live_room_intro, container, false);
        if (getArguments() != null) {
            roomId = getArguments().getString("roomId");
        }
        initView(view);
        return view;
    }

    private void initView(View view) {
        final TextView tv = (TextView) view.findViewById(R.id.tv);
        final ImageView iv = (ImageView) view.findViewById(R.id.iv);

        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        HttpClient.get("/news/api/v4/liveVideo/introduction", params, new HttpCallback<LiveIntroData>() {


            @Override
            protected boolean isSilent() {
                return true;
            }

            @Override
            public void onResponse(final HttpResponse<LiveIntroData> response) {
                // The response can arrive after the activity is gone. Returning early keeps Glide
                // and the views from being used on a dead activity.
                if (!ActivityUtils.isActivityAlive(LiveRoomIntroFragment.this.getActivity())) {
                    return;
                }

                if (response.isSuccess() && response.getData() != null) {
                    tv.setText(response.getData().getTitle());
                    Glide.with(LiveRoomIntroFragment.this.getContext()).load(response.getData().getImageUrl()).into(iv);
                    // The click listener is set only after a successful response, so tapping the
                    // image before then does nothing.
                    iv.setOnClickListener((v) -> {
                        openIntroLink(response, v);
                    });
                }
            }

            // Logs the tap, then hands the response's link URL to DeepLinkRouter with the
            // fragment's context.
            private void openIntroLink(HttpResponse<LiveIntroData> response, View v) {
                EventTracker.logAnalyticsEvent(v.getContext(),
                        "ad_introduction_live");
                DeepLinkRouter.openUrlOrScheme(LiveRoomIntroFragment.this.getContext(),
                        response.getData().getLinkUrl(), null);
            }
        });
    }
}
