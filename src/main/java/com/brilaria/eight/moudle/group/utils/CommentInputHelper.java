/*
 * Sends a comment typed into an EditText to the server when the send view is tapped. The
 * constructor wires the click, and setTarget or setPostTarget must set the post, parent comment
 * and recipient ids first, since all three start at 0. sendComment reads these shared fields,
 * builds the form parameters and posts them asynchronously. On success it shows a toast and posts
 * a CommentSentEvent on the default EventBus. On failure ApiErrorHandler gets the first chance to
 * react. setReplyHint prepares the field for a reply.
 */
package com.brilaria.eight.moudle.group.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.moudle.group.CommentSentEvent;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.tools.DialogUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

public class CommentInputHelper {

    private long postId;
    /**
     * A value of -1, set by setPostTarget, marks a top-level comment on the post, and the request
     * then carries no parentId key.
     */
    private long parentId;
    private long toUserId;

    private EditText inputEdit;
    private TextView sendView;

    BaseActivity activity;

    public CommentInputHelper(BaseActivity act, EditText inputEdit, TextView sendView) {
        this.activity = act;
        this.inputEdit = inputEdit;
        this.sendView = sendView;
        bindSendClick();
    }

    private void bindSendClick() {
        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment();
            }
        });
    }

    /**
     * The text is sent exactly as typed. Each id becomes its decimal string, so postId 42 is sent
     * as "42".
     */
    public void sendComment() {
        String content = inputEdit.getText().toString();
        HashMap<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("postId", postId + "");
        if (parentId != -1) {
            params.put("parentId", parentId + "");
        }
        params.put("toUserId", toUserId + "");
        HttpClientHelper.postAsyncWithCallback(activity, "/group/post/insert/comment", params, null,
                new JsonCallback<CommonResponse<Object>>(Object.class) {
                    @Override
                    public void onFailure(String code, String msg) {
                        // A toast with the server message appears only when showWarningIfNeeded
                        // reports that it did not handle the error.
                        if (!ApiErrorHandler.showWarningIfNeeded(getContext(), code, msg)) {
                            DialogUtils.showToast(getContext(), msg);
                        }
                    }

                    @Override
                    public void onSuccess(CommonResponse<Object> objectCommonResponse) {
                        DialogUtils.showToast(getContext(), getContext().getString(R.string.s27_40));
                        // The event carries no data, so subscribers learn only that some comment
                        // was sent.
                        EventBus.getDefault().post(new CommentSentEvent());
                    }
                }, true);
    }

    public void setPostTarget(long postId, long toUserId) {
        setTarget(postId, -1, toUserId);
    }

    public void setTarget(long postId, long parentId, long toUserId) {
        this.postId = postId;
        this.parentId = parentId;
        this.toUserId = toUserId;
        // Clearing the field means a draft written for the previous target is not sent to the new
        // one.
        inputEdit.setText("");
    }

    public void setReplyHint(String nickname) {
        // The hint is formatted with the nickname being replied to. Focus is requested before
        // showSoftInput because the keyboard attaches to the focused view.
        inputEdit.setHint(inputEdit.getContext().getString(R.string.s27_38, nickname));
        inputEdit.setSelected(true);
        inputEdit.requestFocus();
        InputMethodManager inputMgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMgr.showSoftInput(inputEdit, InputMethodManager.SHOW_FORCED);
    }


}
