/*
 * Shows a bottom-anchored, screen-wide dialog where the user types a comment or reply on a group
 * post and sends it to the server. Callers first set the target with showForPost or bindTarget,
 * can label it with setReplyHint, and then call show. Tapping the send view runs sendComment,
 * which posts the text with the stored ids. On success it toasts, posts a CommentSentEvent on the
 * EventBus and dismisses itself; on failure it shows an ApiErrorHandler warning or a toast. Each
 * bind overwrites the stored ids, so a reused dialog sends to the target bound last.
 */
package com.brilaria.eight.moudle.group;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.okhttp.JsonCallback;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.moudle.group.utils.RuleDialogs;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

public class CommentDialog extends Dialog implements View.OnClickListener {
    private InputMethodManager inputMethodManager;

    private Context context;
    private TextView hideInputView;
    private EditText commentInput;
    private TextView sendView;
    private long postId;
    private long toUserId;
    /**
     * -1 marks a top-level comment, and sendComment then leaves parentId out of the request.
     */
    private long parentId;

    public CommentDialog(@NonNull Context context) {
        super(context,R.style.comment_dialog);
        this.context = context;
        inputMethodManager =  (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        setContentView(R.layout.group_layout_comment);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        commentInput = findViewById(R.id.et);
        hideInputView = findViewById(R.id.tv_hide_et);
        sendView = findViewById(R.id.tv_send);
        sendView.setOnClickListener(this);
        commentInput.setFocusable(true);
        commentInput.setFocusableInTouchMode(true);
        commentInput.requestFocus();
        // Focus is requested first so that the soft keyboard opens on the comment field.
        inputMethodManager.showSoftInput(commentInput, InputMethodManager.SHOW_FORCED);
        // Stretches the window to the full display width; with bottom gravity this pins it along
        // the bottom edge of the screen.
        window.getAttributes().width = ScreenUtil.getDisplayWidth();
        setCanceledOnTouchOutside(true);
    }

    public void sendComment(){
        String content = commentInput.getText().toString();
        HashMap<String, String> body = new HashMap<>();
        body.put("content", content);
        body.put("postId", String.valueOf(postId));
        // Replies carry the parent comment id; with the -1 that showForPost sets, the field is
        // omitted.
        if (parentId != -1){
            body.put("parentId", String.valueOf(parentId));
        }
        body.put("toUserId", String.valueOf(toUserId));
        HttpClientHelper.postAsyncWithCallback(InputFieldHelper.getBaseActivityFromContext(context), "/group/post/insert/comment", body, null, new JsonCallback<CommonResponse<Object>>(Object.class) {
            @Override
            public void onFailed(String resultCode, String msg) {
                // The toast is a fallback, used only when ApiErrorHandler reports that it showed
                // nothing for this result code.
                if (!ApiErrorHandler.showWarningIfNeeded(getContext(), resultCode, msg)) {
                    DialogUtils.showToast(getContext(), msg);
                }
            }

            @Override
            public void onSuccess(CommonResponse<Object> objectCommonResponse) {
                DialogUtils.showToast(getContext(), getContext().getString(R.string.s27_40));
                EventBus.getDefault().post(new CommentSentEvent());
                CommentDialog.this.dismiss();

            }
        }, true);
    }

    public void showForPost(long postId, long toUserId){
        bindTarget(postId,-1, toUserId);
    }

    /**
     * Also clears the input and the reply label, so text from a previous target is neither sent
     * nor shown for the new one.
     */
    public void bindTarget(long postId, long parentId, long toUserId){
        this.postId = postId;
        this.parentId = parentId;
        this.toUserId = toUserId;
        commentInput.setText("");
        hideInputView.setText("");
    }

    public void setReplyHint(String nickName){
        hideInputView.setText(commentInput.getContext().getString(R.string.s27_38, nickName));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_send){
            sendComment();
        }
    }

    @Override
    public void show() {
        EventTracker.logAnalyticsEvent(this.getContext(),"comment_detail_group");
        super.show();
        Context con = this.context;
        // Unwraps the context chain until a BaseActivity is found and hands it to RuleDialogs; if
        // the chain reaches a non-wrapper context first, no extra dialog is shown.
        while(con instanceof ContextWrapper) {
            if (con instanceof BaseActivity) {
                RuleDialogs.showUpdateNickDialog((BaseActivity)con, null);
                return;
            }
            con = ((ContextWrapper)con).getBaseContext();
        }
    }
}
