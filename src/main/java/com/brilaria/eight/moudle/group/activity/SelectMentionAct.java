/*
 * Lets the user pick one user to mention and hands the choice back to the caller as an activity
 * result. onCreate wires both the search button and the Enter key to searchUsers, then calls
 * searchUsers(null) so the list starts with the server's unfiltered answer. Each successful
 * response replaces the adapter's whole list, while failures are ignored and the previous rows
 * stay. Tapping a row stores that MentionUser under the "user" extra, sets RESULT_OK and finishes,
 * so callers must open this screen through start() to receive it.
 */
package com.brilaria.eight.moudle.group.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.moudle.group.entity.MentionUser;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.okhttp.ListResponseCallback;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.ViewFinder;

import java.util.HashMap;
import java.util.List;

public class SelectMentionAct extends BaseActivity implements View.OnClickListener {
    private EditText searchEdit;
    private ListView listView;
    private MentionAdapter adapter;
    private InputMethodManager inputMethodManager;

    /**
     * A null or empty name sends an empty map with no "nickname" key, which is how the first,
     * unfiltered load is made; any other text is sent as the nickname filter.
     */
    private void searchUsers(String name) {
        HashMap<String, String> map = new HashMap<>();
        if (!StringUtils.isEmpty(name)) {
            map.put("nickname", name);
        }

        String URL = "/group/user/select/nickname";
        HttpClientHelper.postAsyncWithTrack(this, URL, map, null, new ListResponseCallback<CommonResponse4List<MentionUser>>(MentionUser.class) {
            @Override
            public void onFailure(String errorNo, String strMsg) {
            }

            @Override
            public void onSuccess(CommonResponse4List<MentionUser> response) {
                // The response's list replaces the old one outright; if getData() returns null,
                // getCount reports zero rows and the list shows empty.
                adapter.setUsers(response.getData());
            }
        }, true);
    }

    /**
     * Uses startActivityForResult, so the caller gets requestCode back in onActivityResult
     * together with the "user" extra set on item click; FLAG_ACTIVITY_CLEAR_TOP clears any
     * activities above an existing instance in the task.
     */
    public static void start(Activity context, int requestCode) {
        Intent intent = new Intent(context, SelectMentionAct.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onClick(View v) {
        // The search button and the Enter key run the same path, always reading the box's current
        // text.
        if (v.getId() == R.id.tv_search) {
            searchUsers(searchEdit.getText().toString());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewWithBar(R.layout.group_act_select_mention);
        setTitle(getResources().getString(R.string.s27_22));
        setBackIcon(ContextCompat.getDrawable(this, R.drawable.nav_bar_close));
        inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        searchEdit = findViewById(R.id.et_search);
        listView = findViewById(R.id.lv);

        findViewById(R.id.tv_search).setOnClickListener(this);
        searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The keyboard is hidden before searching so the results are not covered;
                // returning false leaves the key event to the EditText's own handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    searchUsers(searchEdit.getText().toString());
                }
                return false;
            }
        });

        adapter = new MentionAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter's current list, so it is always a row from the
                // latest successful response.
                MentionUser user = (MentionUser) parent.getAdapter().getItem(position);
                Intent intent = new Intent();
                // The caller reads the chosen user back under the "user" key.
                intent.putExtra("user", user);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Initial unfiltered load; until it returns, the null list in the adapter makes the view
        // show no rows.
        searchUsers(null);
    }

    /**
     * Keeps only the most recently received list. getCount treats a null list as empty, while
     * getItem and getView index the list directly and so rely on positions below getCount.
     */
    private static class MentionAdapter extends BaseAdapter {
        private List<MentionUser> users;

        public void setUsers(List<MentionUser> users) {
            this.users = users;
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return users == null ? 0 : users.size();
        }

        @Override
        public Object getItem(int position) {
            return users.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the click handler works from position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.group_item_mention_user, parent, false);
            }

            // Child views are fetched through ViewFinder on every bind, for new and recycled rows
            // alike.
            ImageView iconView = (ImageView) ViewFinder.findCachedView(convertView, R.id.iv_avatar);
            TextView nickView = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_nick);
            MentionUser user = users.get(position);

            Glide.with(iconView.getContext())
                    .load(user.getAvatarPic()) //头像地址
                    .into(iconView);

            nickView.setText(user.getNickname());
            // A userId of -1 gets the 527DFF highlight colour and every other id the regular
            // black; both branches set a colour so a recycled row never keeps the previous row's
            // colour.
            if (-1L == user.getUserId()) {
                nickView.setTextColor(convertView.getContext().getResources().getColor(R.color.color_527DFF));
            } else {
                nickView.setTextColor(convertView.getContext().getResources().getColor(R.color.app_main_black_v3));
            }
            return convertView;
        }
    }
}
