/*
 * Shows the answer options of one quiz question as list rows and, once an answer is marked,
 * colours the chosen row as right or wrong. setAnswers replaces the options and clears the choice.
 * markAnswer stores the chosen and correct positions. Both call notifyDataSetChanged, so getView
 * redraws every row against that shared state.
 */
package com.brilaria.eight.moudle.me.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.entity.missioncenter.QuestionData;
import com.brilaria.eight.tools.ViewUtils;

import java.util.List;

public class AnswerOptionAdapter extends BaseAdapter {
    private List<QuestionData.AnswerData> answers;//答案
    /**
     * -1 means nothing is chosen; no row position equals it, so every row is drawn plain.
     */
    private int selectedIndex = -1;// 用户选中的答案index
    private int correctIndex;// 正确答案的index

    // 设置答案
    public void setAnswers(List<QuestionData.AnswerData> answer) {
        selectedIndex = -1;
        this.answers = answer;
        notifyDataSetChanged();
    }

    // 添加选中答案与正确答案，并且进行提示
    public void markAnswer(int selectIndex, int correctIndex) {
        // -1是因为selectIndex是以1开始的
        selectedIndex = selectIndex - 1;
        // Example: markAnswer(2, 3) stores selectedIndex 1 and correctIndex 2. Row 1 then gets the
        // error colour and icon while row 2 stays plain, because only the chosen row is ever
        // highlighted.
        this.correctIndex= correctIndex - 1;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With no options set yet, the list is empty instead of failing on null.
        return answers == null ? 0 : answers.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        View convertView = view;
        if (convertView == null) {
            // Inflated against the parent with attachToRoot false, so the row's layout params are
            // applied; recycled rows skip this step.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_que_opt,parent,false);
        }

        TextView tvAnswer = (TextView) ViewUtils.findCachedView(convertView, R.id.text_answer);
        ImageView imgAnswer = (ImageView) ViewUtils.findCachedView(convertView, R.id.img_answer);
        tvAnswer.setText(answers.get(position).getQueAnsDesc());//选项内容

        // Both branches set the text colour and the icon visibility, because a recycled row may
        // still carry a previous row's marking.
        if (position == selectedIndex) { //position答案被选中了
            imgAnswer.setVisibility(View.VISIBLE);

            if(position == correctIndex){//position = 正确的答案
                tvAnswer.setTextColor(parent.getContext().getResources().
                        getColor(R.color.app_btn_color));
                imgAnswer.setImageDrawable(parent.getContext().getResources().
                        getDrawable(R.drawable.img_answer_select));
            }else{
                tvAnswer.setTextColor(parent.getContext().getResources().
                        getColor(R.color.app_errortips));
                imgAnswer.setImageDrawable(parent.getContext().getResources().
                        getDrawable(R.drawable.img_answer_error));
            }

        } else {
            tvAnswer.setTextColor(parent.getContext().getResources().
                    getColor(R.color.app_text_color));
            imgAnswer.setVisibility(View.INVISIBLE);//隐藏但保留占位
        }


        return convertView;
    }
}
