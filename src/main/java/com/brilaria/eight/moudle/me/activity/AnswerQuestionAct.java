/*
 * Shows the quiz in one pass. onCreate checks the task and the stored user, then takes the
 * questions from the task's JSON or from the network, and onQuestions picks the starting question.
 * Each tap goes through onAnswer, which can save the task record. "Next" either calls showQuestion
 * again or ends in finishQuiz. The shared state is the question list, the current index, and the
 * answered flag that showQuestion clears and onAnswer sets.
 */
package com.brilaria.eight.moudle.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.binding.AnswerQuestionActivityBinding;

import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.dao.MissionTaskDao;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.missioncenter.MissionTaskData;
import com.brilaria.eight.entity.missioncenter.QuestionData;
import com.brilaria.eight.moudle.me.adapter.AnswerOptionAdapter;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.tools.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Quiz task of the task centre (taskType 2): one question at a time with its choices. A tapped
 * choice is marked right or wrong; a right one counts, and the count is kept in the local task
 * record (MissionTaskDao) while every answer so far was right, so a quiz resumes where it was
 * left. "Next" moves on; after the last
 * question the result is sent and the screen closes. The questions come with the task
 * (questionData, JSON) or are loaded by task id.
 */
public class AnswerQuestionAct extends BaseActivity {

    /** Backend paths: the questions of a task, and the finished quiz. */
    public static final String URL_QUESTIONS = "/user/task/core/question/list";
    public static final String URL_FINISH = "/user/task/core/question/finish";

    AnswerQuestionActivityBinding binding;
    AnswerOptionAdapter adapter;
    MissionTaskData task;
    List<QuestionData> questions = new ArrayList<>();
    /**
     * Position in questions of the question on screen; onQuestions sets it and next() advances it.
     */
    int index;
    /**
     * Set by the first tap on a question so that later taps are ignored until showQuestion clears
     * it.
     */
    boolean answered;

    /**
     * The task travels as the Serializable extra "task", which onCreate reads back.
     */
    public static void start(Context context, MissionTaskData task) {
        Intent intent = new Intent(context, AnswerQuestionAct.class);
        intent.putExtra("task", task);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AnswerQuestionActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        task = (MissionTaskData) getIntent().getSerializableExtra("task");
        // Without a task or a stored user there is nothing to answer for, so the screen closes
        // before any listener is set.
        if (task == null || !new UserInfoDao(this).hasUser()) {
            finish();
            return;
        }
        adapter = new AnswerOptionAdapter();
        binding.optionList.setAdapter(adapter);
        binding.optionList.setOnItemClickListener((parent, view, position, id) -> onAnswer(position));
        binding.nextQuestionButton.setOnClickListener(v -> next());
        binding.explainLayout.setVisibility(View.GONE);

        // Questions already on the task are parsed locally; otherwise they are requested by task
        // id.
        if (!StringUtils.isEmpty(task.getQuestionData())) {
            onQuestions(parse(task.getQuestionData()));
        } else {
            loadQuestions();
        }
    }

    /**
     * Null or malformed JSON yields an empty list, which onQuestions treats as nothing to show.
     */
    private static List<QuestionData> parse(String json) {
        try {
            List<QuestionData> list = new Gson().fromJson(json, new TypeToken<List<QuestionData>>() {
            }.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    private void loadQuestions() {
        Map<String, String> params = new HashMap<>();
        params.put("taskId", task.getTaskId());
        showLoadingDialog();
        HttpClient.request(URL_QUESTIONS, params, new HttpCallback<List<QuestionData>>() {
            @Override
            public void onResponse(HttpResponse<List<QuestionData>> response) {
                dismissLoading();
                // The answer can arrive after the screen began closing; views are then left alone.
                if (isFinishing()) {
                    return;
                }
                if (response.isSuccess() && response.getData() != null) {
                    // The loaded list is written back onto the task as JSON, so the record that
                    // saveTask stores later carries the questions too.
                    task.setQuestionData(new Gson().toJson(response.getData()));
                    onQuestions(response.getData());
                } else if (!response.isSuccess()) {
                    showToastText(response.getErrorInfo());
                }
            }
        });
    }

    private void onQuestions(List<QuestionData> list) {
        questions = list;
        // With no questions, nothing is shown and index stays 0.
        if (questions.isEmpty()) {
            return;
        }
        // A total of 0 is replaced by the list size, so the progress bar gets a usable maximum.
        if (task.getQueTotalNum() == 0) {
            task.setQueTotalNum(questions.size());
        }
        // Resumes after the leading questions already answered right.
        index = Math.min(task.getLocalqueSucessNum(), questions.size() - 1);
        showQuestion();
    }

    private void showQuestion() {
        answered = false;
        QuestionData question = questions.get(index);
        binding.questionText.setText(question.getQueDesc());
        adapter.setAnswers(question.getAnswers());
        binding.explainLayout.setVisibility(View.GONE);
        binding.nextQuestionButton.setEnabled(false);
        int total = task.getQueTotalNum();
        binding.answerProgress.setMax(total);
        binding.answerProgress.setProgress(task.getLocalqueSucessNum());
        // The text shows position, the bar shows right answers: at index 2 of 5 with one right
        // answer, "3/5" and a bar at 1.
        binding.answerProgressText.setText((index + 1) + "/" + total);
    }

    private void onAnswer(int position) {
        if (answered) {
            return;
        }
        answered = true;
        List<QuestionData.AnswerData> answers = questions.get(index).getAnswers();
        // Stays -1 when no choice is flagged correct; if several are flagged, the loop keeps the
        // last.
        int correct = -1;
        for (int i = 0; i < answers.size(); i++) {
            if (answers.get(i).isCorrect()) {
                correct = i;
            }
        }
        // The adapter takes 1-based indexes.
        adapter.markAnswer(position + 1, correct + 1);
        if (position == correct) {
            task.setLocalqueSucessNum(task.getLocalqueSucessNum() + 1);
            binding.answerProgress.setProgress(task.getLocalqueSucessNum());
            // The record is saved only while every question so far was right. At index 2, a third
            // right answer makes the count 3 and saves. After a miss at index 1 the count there is
            // only 2, so nothing more is saved.
            if (task.getLocalqueSucessNum() == index + 1) {
                new MissionTaskDao(this).saveTask(task);
            }
        } else if (correct >= 0) {
            binding.explainText.setText(answers.get(correct).getQueAnsDesc());
            binding.explainLayout.setVisibility(View.VISIBLE);
        }
        binding.nextQuestionButton.setEnabled(true);
    }

    private void next() {
        // The last question leads to the finish request instead of another question.
        if (index + 1 < questions.size()) {
            index++;
            showQuestion();
        } else {
            finishQuiz();
        }
    }

    private void finishQuiz() {
        Map<String, String> params = new HashMap<>();
        params.put("taskId", task.getTaskId());
        // The number sent is the running count of right answers, including any carried over from a
        // resumed quiz.
        params.put("queSucessNum", String.valueOf(task.getLocalqueSucessNum()));
        showLoadingDialog();
        HttpClient.request(URL_FINISH, params, new HttpCallback<Object>() {
            @Override
            public void onResponse(HttpResponse<Object> response) {
                dismissLoading();
                // The screen closes only on success; on error the message is shown and "Next" can
                // send again.
                if (response.isSuccess()) {
                    finish();
                } else {
                    showToastText(response.getErrorInfo());
                }
            }
        });
    }
}
