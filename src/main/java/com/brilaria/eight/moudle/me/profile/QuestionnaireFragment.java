/*
 * Shows a questionnaire loaded from the server, collects one answer per question plus an agreement
 * tick, and posts the answers as a JSON array. load requests question type 2, and bindQuestions
 * inflates a view per question into the container and registers it with the answer group. On
 * submit, isAllAnswered walks the container's children, and buildAnswersJson serialises their
 * answers. That walk casts each child's tag to QuestionItemView, so every view added to the
 * container needs that tag. As in the personal step, the visible flag turns submit into plain
 * navigation.
 */
package com.brilaria.eight.moudle.me.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.net.okhttp.ActivityResponseCallback;
import com.brilaria.eight.net.okhttp.ListResponseCallback;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;

import java.util.HashMap;
import java.util.List;

import app.account.profile.QuestionItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionnaireFragment extends ProfileBaseFragment implements View.OnClickListener {

    ViewGroup container;
    ImageView agreeCheckBox;
    Button prevButton;
    Button submitButton;

    /**
     * Every bound question view is added here, and refreshAll runs once after the whole list is
     * bound.
     */
    private QuestionGroup answerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.frag_profile_question;
    }

    @Override
    public void initView(View view) {
        answerAdapter = new QuestionGroup();
        container = (ViewGroup) view.findViewById(R.id.container);
        agreeCheckBox = (ImageView) view.findViewById(R.id.cb);
        prevButton = (Button) view.findViewById(R.id.btn_prev);
        submitButton = (Button) view.findViewById(R.id.btn_submit);
        // The agreement box starts ticked, and a tap toggles its selected state.
        agreeCheckBox.setSelected(true);

        agreeCheckBox.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    @Override
    protected void load() {
        // The question type 2 requested here is the same type sent back as queType on submit.
        ProfileApi.loadQuestions(
            getContext(),
            2,
            new ListResponseCallback<CommonResponse4List<QuestionItem>>(QuestionItem.class) {
                @Override
                public void onFailure(String code, String msg) {
                    // A failure only shows the message and leaves loaded unchanged. Only a
                    // successful reply sets it.
                    DialogUtils.showToast(getHostContext(), msg);
                }

                @Override
                public void onSuccess(CommonResponse4List<QuestionItem> response) {
                    loaded = true;
                    List<QuestionItem> data = response.getData();
                    if (data != null) {
                        bindQuestions(data);
                    }
                }
            });
    }

    private void bindQuestions(List<QuestionItem> questions) {
        for (QuestionItem q : questions) {
            // The question's pattern decides the layout. A question whose pattern yields no layout
            // is skipped and never added to the container or the group.
            QuestionItemView holder = new QuestionItemView(q.getQueId(), q.getOptionPattern(), q);

            View root = holder.inflateLayout(q.getOptionPattern(), container);
            if (root == null) {
                continue;
            }
            container.addView(root);

            // The view is bound only after it is in the container.
            holder.bindView(root);

            holder.setName(q.getQueName());
            answerAdapter.add(holder);
        }
        answerAdapter.refreshAll();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb:
                agreeCheckBox.setSelected(!agreeCheckBox.isSelected());
                break;
            case R.id.btn_prev:
                // The previous button only calls refreshView from the base class; nothing is
                // validated or sent.
                refreshView();
                break;
            case R.id.btn_submit:
                if (visible) {
                    navigateNext();
                } else {
                    if (isAllAnswered()) {
                        submitAnswers();
                    } else {
                        showCusToast(getString(R.string.s19_12));
                    }
                }
                break;
        }
    }

    /**
     * This returns false if any question lacks an answer or the agreement box is unticked.
     */
    private boolean isAllAnswered() {

        for (int i = 0; i < container.getChildCount(); i++) {
            View item = container.getChildAt(i);
            QuestionItemView holder = (QuestionItemView) item.getTag();

            if (!holder.hasAnswer()) {
                return false;
            }
        }

        if (!agreeCheckBox.isSelected()) {
            return false;
        }

        return true;
    }

    private void submitAnswers() {

        if (isRecentlyRegistered()) {
            EventTracker.logPairedEvent(getActivity(), "complete_profile", "4_profile_today");
        } else {
            EventTracker.logPairedEvent(getActivity(), "complete_profile", "4_complete_profile_before");
        }

        HashMap<String, String> params = new HashMap<>();
        // queAndValue carries the JSON array from buildAnswersJson, with entries in container
        // order.
        params.put("queType", String.valueOf(2));
        params.put(
            "queAndValue",
            buildAnswersJson());
        ProfileApi.updateQuestions(
            getContext(),
            params,
            new ActivityResponseCallback((BaseActivity) getActivity()) {
                @Override
                public void onFailure(String code, String msg) {
                    showCusToast(msg);
                    reloadProfile();
                }

                @Override
                public void onSuccess(String msg) {
                    navigateNext();
                }
            });
    }

    /**
     * Each child becomes an object holding its question id and the holder's answer value, so three
     * questions give three objects in display order.
     */
    public String buildAnswersJson() {
        try {
            JSONArray json = new JSONArray();
            for (int i = 0; i < container.getChildCount(); i++) {
                View item = container.getChildAt(i);
                QuestionItemView holder = (QuestionItemView) item.getTag();

                JSONObject answNode = new JSONObject();
                answNode.put("queId", holder.getId());
                answNode.put("queValue", holder.getAnswerValue());
                json.put(answNode);
            }
            return json.toString();
        } catch (JSONException ex) {
            return null;
        }
    }
}
