package com.brilaria.eight.moudle.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.moudle.group.entity.VoteInfo;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpResponse;

/**
 * Applies a successful left vote to the views of the row that sent it. textViewLeft is the left
 * rate label and textRigth the right rate label.
 */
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
    
    GroupVoteLeftCallback(HomeGroupMomentsAdapter adapter2, View view, View view1, TextView textView , TextView textView2, View view2, View view3, TextView textView3, View view4) {
        adapter = adapter2;
        viewLeft = view;
        viewRight = view1;
        textViewLeft = textView;
        mHaveChoosedLeft = textView2;
        imgViewLeft = view2;
        rootView = view3;
        textRigth = textView3;
        v = view4;
    }

    @Override
    public void onResponse(HttpResponse<VoteInfo> apiResponse) {
        // On success both buttons become unclickable, so the row cannot vote again. The rate
        // labels change only when the response carries data.
        if (apiResponse.isSuccess()) {
            viewLeft.setSelected(true);
            viewLeft.setClickable(false);
            viewRight.setClickable(false);
            textViewLeft.setSelected(true);
            mHaveChoosedLeft.setVisibility(View.VISIBLE);
            imgViewLeft.setVisibility(View.VISIBLE);
            VoteInfo info1 = apiResponse.getData();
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
        // Delivered on the main thread because it touches views.
        return true;
    }
}
