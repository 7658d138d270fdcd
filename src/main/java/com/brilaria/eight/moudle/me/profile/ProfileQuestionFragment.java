/*
 * Shows the investment questionnaire. load fetches questions of type 1, each question becomes an
 * inflated child of container tagged with its QuestionItemView, and the same views are kept in a
 * QuestionGroup. The submit button either moves on directly or checks that every child has an
 * answer, turns the answers into a JSON array and posts them with the same type. Both the answer
 * check and the JSON builder walk container's children, so every child must carry a
 * QuestionItemView tag.
 */
package com.brilaria.eight.moudle.me.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.net.okhttp.ActivityResponseCallback;
import com.brilaria.eight.net.okhttp.ListResponseCallback;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.account.profile.QuestionItem;

public class ProfileQuestionFragment extends ProfileBaseFragment implements View.OnClickListener {
    private QuestionGroup adapter;

    ViewGroup container;
    Button prevButton;
    Button submitButton;

    /**
     * Stops at the first unanswered child; an empty container counts as fully answered.
     */
    private boolean allQuestionsAnswered() {
        for (int i = 0; i < container.getChildCount(); i++) {
            QuestionItemView viewHolder = (QuestionItemView) container.getChildAt(i).getTag();
            if (!viewHolder.hasAnswer()) {
                return false;
            }
        }
        return true;
    }

    private void addQuestions(List<QuestionItem> questions) {
        for (QuestionItem question : questions) {
            QuestionItemView v = new QuestionItemView(question.getQueId(),question.getOptionPattern(), question);
            View view = v.inflateLayout(question.getOptionPattern(), container);
            // When inflateLayout returns no view for this option pattern, the question is skipped,
            // so it is not shown, not checked and not submitted.
            if (view == null) {
                continue;
            }
            container.addView(view);
            v.bindView(view);
            v.setName(question.getQueName());
            adapter.add(v);
        }
        // Refreshes the group once after all views are added, not once per question.
        adapter.refreshAll();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_profile_invest_que;
    }

    @Override
    public void initView(View rootView) {
        adapter = new QuestionGroup();
        container = (ViewGroup) rootView.findViewById(R.id.container);
        prevButton = (Button) rootView.findViewById(R.id.btn_prev);
        submitButton = (Button) rootView.findViewById(R.id.btn_submit);
        prevButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    /**
     * Produces one object per child in display order, such as [{queId, queValue}, ...]. On a
     * JSONException it returns null, which submitAnswers then sends as the queAndValue value.
     */
    public String getAnswersJson() {
        JSONArray array = new JSONArray();
        JSONObject obj;
        try {
            for (int i = 0; i < container.getChildCount(); i++) {
                QuestionItemView viewHolder = (QuestionItemView) container.getChildAt(i).getTag();
                obj = new JSONObject();
                obj.put("queId", viewHolder.getId());
                obj.put("queValue", viewHolder.getAnswerValue());
                array.put(obj);
            }
            return array.toString();
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    protected void load() {
        ProfileApi.loadQuestions(getContext(), 1, new ListResponseCallback<CommonResponse4List<QuestionItem>>(QuestionItem.class) {
            @Override
            public void onFailure(String code, String errMsg) {
                DialogUtils.showToast(this.getHostContext(), errMsg);
            }

            @Override
            public void onSuccess(CommonResponse4List<QuestionItem> data) {
                // Marked loaded even when the list is null, in which case no questions are added.
                loaded = true;
                List<QuestionItem> list = data.getData();
                if (list != null) {
                    addQuestions(list);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_prev:
                refreshView();
                break;
            case R.id.btn_submit:
                // When visible is set, submit skips both the answer check and the upload and only
                // moves to the next step.
                if (ProfileQuestionFragment.this.visible) {
                    navigateNext();
                } else if (ProfileQuestionFragment.this.allQuestionsAnswered()) {
                    submitAnswers();
                } else {
                    showCusToast(getString(R.string.s19_12));
                }
                break;
        }
    }

    private void submitAnswers() {
        // Only the event label differs between recently registered and earlier users; the request
        // is the same.
        if (isRecentlyRegistered()) {
            EventTracker.logPairedEvent(getActivity(), "complete_profile", "3_profile_today");
        } else {
            EventTracker.logPairedEvent(getActivity(), "complete_profile", "3_complete_profile_before");
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("queType", String.valueOf(1));
        hashMap.put("queAndValue", getAnswersJson());

        ProfileApi.updateQuestions(getContext(), hashMap, new ActivityResponseCallback((BaseActivity) getActivity()) {
            @Override
            public void onFailure(String code, String errMsg) {
                ProfileQuestionFragment.this.showCusToast(errMsg);
                // A failed save reloads the profile, while a successful one moves to the next step
                // without reloading.
                ProfileQuestionFragment.this.reloadProfile();
            }

            @Override
            public void onSuccess(String response) {
                navigateNext();
            }
        });
    }
}
