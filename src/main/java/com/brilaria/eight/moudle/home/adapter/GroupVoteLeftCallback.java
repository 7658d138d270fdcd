/*
 * Handles the server's reply to a vote for the left option of a vote row. On success it marks the
 * left option as chosen, locks both options and fills the left and right rate texts from the
 * returned VoteInfo. On failure it shows the server's error text as a toast in the hosting
 * activity. The adapter passes in the row's views when it builds the callback, and the callback
 * changes only those views.
 */
package com.brilaria.eight.moudle.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.moudle.group.entity.VoteInfo;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpResponse;

class GroupVoteLeftCallback extends HttpCallback<VoteInfo> {
    final HomeGroupMomentsAdapter adapter;
    final View viewLeft;
    final View viewRight;
    final TextView textViewLeft;
    final TextView mHaveChoosedLeft;
    final View imgViewLeft;
    final View rootView;
    final TextView textRigth;
    final View v;
    
    GroupVoteLeftCallback(HomeGroupMomentsAdapter adapter, View viewLeft, View viewRight, TextView textViewLeft, TextView mHaveChoosedLeft, View imgViewLeft, View rootView, TextView textRigth, View v) {
        this.adapter = adapter;
        this.viewLeft = viewLeft;
        this.viewRight = viewRight;
        this.textViewLeft = textViewLeft;
        this.mHaveChoosedLeft = mHaveChoosedLeft;
        this.imgViewLeft = imgViewLeft;
        this.rootView = rootView;
        this.textRigth = textRigth;
        this.v = v;
    }

    @Override
    public void onResponse(HttpResponse<VoteInfo> apiResponse) {
        if (apiResponse.isSuccess()) {
            // Only the success branch changes the row, so a rejected vote leaves both options
            // clickable and unselected.
            viewLeft.setSelected(true);
            viewLeft.setClickable(false);
            // Both options are locked so this row cannot send another vote request until it is
            // bound again and the adapter resets them.
            viewRight.setClickable(false);
            textViewLeft.setSelected(true);
            mHaveChoosedLeft.setVisibility(View.VISIBLE);
            imgViewLeft.setVisibility(View.VISIBLE);
            VoteInfo info1 = apiResponse.getData();
            // A successful reply with no data still marks the row as voted, but the rate texts
            // keep the values from the last bind.
            if (info1 != null) {
                textViewLeft.setText(rootView.getContext().getString(R.string.s6_5,new Object[]{info1.getLeftRate()}));
                textRigth.setText(rootView.getContext().getString(R.string.s6_6,new Object[]{info1.getRightRate()}));
            }
        } else {
            ((BaseActivity) v.getContext()).showToastText(apiResponse.getErrorInfo());
        }
    }

    @Override
    protected boolean isMainThreadCallback() {
        // True asks HttpCallback to deliver onResponse on the main thread, which the view changes
        // above need.
        return true;
    }
}
