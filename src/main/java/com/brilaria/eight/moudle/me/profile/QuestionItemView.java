/*
 * Wraps one questionnaire row. bindView attaches it to an inflated view and fills an option
 * ListView from the QuestionItem options; the row then toggles between a collapsed answer line and
 * the expanded list. Choosing an option stores its queOptionId in selectedId, collapses the row
 * and asks the shared QuestionGroup to redraw the others. Tapping the answer line expands the row
 * again. Only the choice types keep an answer; other types report an answer as present and yield
 * an empty value.
 */
package com.brilaria.eight.moudle.me.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.account.profile.QuestionItem;
import app.account.profile.QuestionOption;

import com.rynat.xtrend.R;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.ViewFinder;

import java.util.List;

public class QuestionItemView {

    public static final int TYPE_SINGLE_CHOICE = 1;
    public static final int TYPE_TEXT = 2;
    public static final int TYPE_MULTI_CHOICE = 3;
    public static final int TYPE_RATING = 4;

    private long id;
    private int type;
    /**
     * -1 means no option has been chosen yet; hasAnswer and the adapter's check marks both test
     * against it.
     */
    private long selectedId = -1;
    private QuestionGroup group;
    private OnSelectionListener listener;

    private List<QuestionOption> options;

    private TextView nameView;
    private View answerView;
    private TextView answerText;
    private ListView optionList;

    private AdapterView.OnItemClickListener optionClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position indexes the same options list that the adapter renders, so it maps straight
            // to an option.
            selectedId = options.get(position).getQueOptionId();
            answerText.setText(options.get(position).getText());
            ((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
            showAnswer();
            // setSelected must come before refreshAll so the group skips this row, which has
            // already collapsed itself.
            if (group != null) {
                group.setSelected(QuestionItemView.this);
                group.refreshAll();
            }
        }
    };

    private View.OnClickListener answerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            showOptions();
            if (group != null) {
                group.setSelected(QuestionItemView.this);
                group.refreshAll();
            }
        }
    };

    public QuestionItemView(long id, int type, QuestionItem data) {
        this.id = id;
        this.type = type;
        options = data.getOptions();
    }

    /**
     * Choice types count as answered once selectedId is no longer -1; any other type always counts
     * as answered.
     */
    public boolean hasAnswer() {
        switch (type) {
            case TYPE_SINGLE_CHOICE:
            case TYPE_MULTI_CHOICE:
                return selectedId != -1;
        }
        return true;
    }

    public void showAnswer() {
        // showAnswer and showOptions need bindView to have run first, because they use the bound
        // views.
        nameView.setTextColor(nameView.getResources().getColor(R.color.battleshipGrey));
        answerView.setVisibility(View.VISIBLE);
        optionList.setVisibility(View.GONE);
    }

    /**
     * Uses its argument rather than the field. Only choice types have a layout; other types get
     * null, so callers must check the result before binding.
     */
    public View inflateLayout(int type, ViewGroup root) {
        int layout = 0;

        switch (type) {
            case TYPE_SINGLE_CHOICE:
            case TYPE_MULTI_CHOICE:
                layout = R.layout.item_question_radio;
                break;
        }

        if (layout == 0) {
            return null;
        }
        View view = LayoutInflater.from(root.getContext())
                .inflate(layout, root, false);
        return view;
    }

    public void showOptions() {
        nameView.setTextColor(nameView.getResources().getColor(R.color.dark));
        answerView.setVisibility(View.GONE);
        optionList.setVisibility(View.VISIBLE);
    }

    /**
     * For choice types, returns the selected id as text: 42 gives "42", and no selection gives
     * "-1". Every other type returns an empty string.
     */
    public String getAnswerValue() {
        switch (type) {
            case TYPE_SINGLE_CHOICE:
            case TYPE_MULTI_CHOICE:
                return "" + selectedId;
            case TYPE_TEXT:
                return "";
        }
        return "";
    }

    public long getId() {
        return id;
    }

    public void bindView(View view) {
        view.setTag(this);
        nameView = (TextView) view.findViewById(R.id.tv_name);
        answerView = view.findViewById(R.id.view_answer);
        optionList = (ListView) view.findViewById(R.id.lv_option);
        answerView.setOnClickListener(answerClickListener);
        // The adapter shares this object's options list and reads selectedId at draw time, so
        // later changes appear after a notify.
        optionList.setAdapter(new OptionAdapter(options));
        optionList.setOnItemClickListener(optionClickListener);
        switch (type) {
            case TYPE_SINGLE_CHOICE:
            case TYPE_MULTI_CHOICE: {
                answerText = (TextView) view.findViewById(R.id.tv_answer);
                optionList = (ListView) view.findViewById(R.id.lv_option);
                // The first option whose getOptionSelected is 1 becomes the initial answer;
                // answerText is only bound for choice types.
                for (QuestionOption option : options) {
                    if (option.getOptionSelected() == 1) {
                        selectedId = option.getQueOptionId();
                        answerText.setText(option.getText());
                        break;
                    }
                }
                break;
            }
        }
    }

    public void setOnSelectionListener(OnSelectionListener listener) {
        this.listener = listener;
    }

    public void setGroup(QuestionGroup group) {
        this.group = group;
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public void setAnswer(String answer) {
        // An empty answer leaves any selection made in bindView in place.
        if (StringUtils.isEmpty(answer)) {
            return;
        }
        switch (type) {
            case TYPE_MULTI_CHOICE:
            case TYPE_SINGLE_CHOICE: {
                // The answer must be a numeric id, because parseLong throws NumberFormatException
                // on any other string; answerText must already be bound by bindView.
                selectedId = Long.parseLong(answer);
                for (QuestionOption option : options) {
                    if (option.getId() == selectedId) {
                        answerText.setText(option.getText());
                        break;
                    }
                }
                break;
            }
        }
    }

    private class OptionAdapter extends BaseAdapter {

        private List<QuestionOption> options;

        public OptionAdapter(List<QuestionOption> options) {
            this.options = options;
        }

        @Override
        public int getCount() {
            return options == null ? 0 : options.size();
        }

        @Override
        public Object getItem(int position) {
            return options.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a new view is inflated only when there is none to reuse, and
            // ViewFinder.findCachedView looks up its children.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_que_option, parent, false);
            }
            TextView text = (TextView) ViewFinder.findCachedView(convertView, R.id.tv_option);
            ImageView check = (ImageView) ViewFinder.findCachedView(convertView, R.id.iv_check);
            QuestionOption option = options.get(position);
            text.setText(option.getText());
            // Both branches set the state so a recycled row never keeps the highlight or check
            // mark of the option it showed before.
            if (option.getQueOptionId() == selectedId) {
                ((ViewGroup) convertView).getChildAt(0).setSelected(true);
                check.setVisibility(View.VISIBLE);
            } else {
                ((ViewGroup) convertView).getChildAt(0).setSelected(false);
                check.setVisibility(View.GONE);
            }
            return convertView;
        }
    }

}
