/*
 * Shows the user's messages in a pull-to-refresh list, fetched one page at a time. onCreate sets
 * up the list and adapter, then loads page 1. Pulling down reloads page 1 and pulling up asks for
 * page + 1. Each response stops both refresh indicators. Only a successful response records the
 * page it asked for; for page 1 it first clears the adapter, then appends the returned items.
 */
package com.brilaria.eight.moudle.me.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.binding.WeipaMsgListBinding;

import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.WeipanMsg;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's message list (Me tab, bkfxgo://weipanMsglist): each message with its time, newest
 * first, paged by pulling up. The list has no filters, so the query bar stays hidden.
 */
public class WeipanMsgListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ListView> {

    /** Backend path of the message list, paged by "page". */
    public static final String URL_MSG_LIST = "/user/message/list";

    WeipaMsgListBinding binding;
    MsgAdapter adapter;
    /**
     * Last page that loaded successfully; a failed request leaves it as it was, so the next
     * pull-up asks for the same page again (page 2 loaded, page 3 fails, page stays 2, the next
     * pull-up asks for 3).
     */
    int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WeipaMsgListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.lineQuery.setVisibility(View.GONE);
        binding.viewDivider.setVisibility(View.GONE);
        binding.pullRefreshList.setPullRefreshEnabled(true);
        binding.pullRefreshList.setPullLoadEnabled(true);
        binding.pullRefreshList.setOnRefreshListener(this);
        adapter = new MsgAdapter();
        binding.pullRefreshList.getRefreshableView().setAdapter(adapter);
        // The first load starts as soon as the list is wired, without waiting for a pull.
        load(1);
    }

    void load(final int pageIndex) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageIndex));
        HttpClient.request(URL_MSG_LIST, params, new HttpCallback<List<WeipanMsg>>() {
            @Override
            public void onResponse(HttpResponse<List<WeipanMsg>> response) {
                // The answer can arrive after the activity has begun finishing; returning here
                // keeps the callback off its views.
                if (isFinishing()) {
                    return;
                }
                // One callback serves both pull directions and does not know which one started it,
                // so both indicators are stopped, and before the success check so a failed request
                // also stops the spinner.
                binding.pullRefreshList.onPullDownRefreshComplete();
                binding.pullRefreshList.onPullUpRefreshComplete();
                if (!response.isSuccess()) {
                    showToastText(response.getErrorInfo());
                    return;
                }
                // The page is recorded only after success, which is what lets a failed pull-up be
                // retried with the same index.
                page = pageIndex;
                // Page 1 replaces the list and later pages append: a pull-down after page 3 clears
                // the list, shows only page 1's items and sets page back to 1.
                if (pageIndex == 1) {
                    adapter.clear();
                }
                // A successful answer with no data adds nothing; on page 1 the list stays cleared.
                if (response.getData() != null) {
                    adapter.addAll(response.getData());
                }
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        load(1);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        load(page + 1);
    }

    class MsgAdapter extends ArrayAdapter<WeipanMsg> {
        MsgAdapter() {
            super(WeipanMsgListActivity.this, android.R.layout.simple_list_item_2, android.R.id.text1);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The base ArrayAdapter inflates or reuses a simple_list_item_2 row and puts the
            // item's toString into text1; the next lines overwrite text1 with the message and fill
            // text2 with the formatted creation time.
            View view = super.getView(position, convertView, parent);
            WeipanMsg msg = getItem(position);
            ((TextView) view.findViewById(android.R.id.text1)).setText(msg.getMessage());
            ((TextView) view.findViewById(android.R.id.text2)).setText(
                    DateUtils.formatTime(getContext(), msg.getCreateTime()));
            return view;
        }
    }
}
