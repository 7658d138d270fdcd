/*
 * Handles the server's reply to a vote for the right option of a vote row, mirroring the left-vote
 * callback. On success it selects the right option, locks both options, shows the right chosen
 * marker and icon, and sets both rate texts from the returned VoteInfo. On failure the server's
 * error text is shown as a toast through the BaseActivity that hosts the clicked view.
 */
package com.brilaria.eight.moudle.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.moudle.group.entity.VoteInfo;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpResponse;

class GroupVoteRightCallback extends HttpCallback<VoteInfo> {
    final HomeGroupMomentsAdapter adapter;
    final View viewRight;
    final View viewLeft;
    final TextView textRight;
    final TextView mHaveChoosedRight;
    final View imgViewRight;
    final TextView textViewLeft;
    final View rootView;
    final View v;
    
    GroupVoteRightCallback(HomeGroupMomentsAdapter adapter, View viewRight, View viewLeft, TextView textRight, TextView mHaveChoosedRight, View imgViewRight, TextView textViewLeft, View rootView, View v) {
        this.adapter = adapter;
        this.viewRight = viewRight;
        this.viewLeft = viewLeft;
        this.textRight = textRight;
        this.mHaveChoosedRight = mHaveChoosedRight;
        this.imgViewRight = imgViewRight;
        this.textViewLeft = textViewLeft;
        this.rootView = rootView;
        this.v = v;
    }

    
    @Override
    public void onResponse(HttpResponse<VoteInfo> apiResponse) {
        if(apiResponse.isSuccess()){
            // Only the right side is marked selected. The left option is just locked, so it stays
            // in its unselected look.
            viewRight.setSelected(true);
            viewLeft.setClickable(false);
            viewRight.setClickable(false);
            textRight.setSelected(true);
            mHaveChoosedRight.setVisibility(View.VISIBLE);
            imgViewRight.setVisibility(View.VISIBLE);
            VoteInfo info1 = apiResponse.getData();
            // Without data in a successful reply the row still shows as voted, and the rate texts
            // keep their previous values.
            if(info1 != null){
                // Both rates are rewritten because a vote on one side also changes the other
                // side's share.
                textViewLeft.setText(rootView.getContext().getString(R.string.s6_5,new Object[]{info1.getLeftRate()}));
                textRight.setText(rootView.getContext().getString(R.string.s6_6,new Object[]{info1.getRightRate()}));
            }
        }else{
            ((BaseActivity)v.getContext()).showToastText(apiResponse.getErrorInfo());
        }
    }

    @Override
    protected boolean isMainThreadCallback() {
        // Forces delivery on the main thread because the reply touches views.
        return true;
    }
}
