/*
 * Sends delete requests for a group post or one of its comments and leaves all result handling to
 * the caller's callback.
 */
package com.brilaria.eight.moudle.group;

import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.TempObject;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.net.okhttp.JsonCallback;

import java.util.HashMap;

public class GroupCommentApi{

    /**
     * 删除评论
     */
    public static void deleteComment(BaseActivity activity,long commentId,JsonCallback<CommonResponse<TempObject>> callback){
        HashMap<String, String> params = new HashMap<>();
        params.put("commentId", String.valueOf(commentId));
        // The id goes as a decimal string under commentId, and the callback receives the server's
        // response.
        HttpClientHelper.postAsyncWithCallback(activity, "/group/post/delete/comment",
                params, null, callback, true);
    }

    /**
     * 删除帖子
     */
    public static void deletePost(BaseActivity activity,long postId,JsonCallback<CommonResponse<TempObject>> callback){
        HashMap<String, String> params = new HashMap<>();
        params.put("postId", String.valueOf(postId));
        // Same request shape as deleteComment, but keyed by postId on the post delete endpoint.
        HttpClientHelper.postAsyncWithCallback(activity, "/group/post/delete",
                params, null, callback, true);
    }

}
