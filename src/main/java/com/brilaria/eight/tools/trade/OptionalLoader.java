/*
 * Loads the optional list for one type off the main thread and hands it to a callback on the main
 * thread, with a loading dialog shown while it runs. The task runs on CoreDispatcher's executor.
 */
package com.brilaria.eight.tools.trade;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.brilaria.eight.app.AppException;
import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.Optional;

import java.util.List;

import helper.OptionalListHelper;

public class OptionalLoader {
    public static void loadOptionals(final BaseActivity activity, final String leixing, final Handler.Callback callback) {
        if (activity == null) return;


        AsyncTask<Void, Void, List<Optional>> loadOptionalTask = new AsyncTask<Void, Void, List<Optional>>() {
            @Override
            protected List<Optional> doInBackground(Void... params) {
                List<Optional> optionals = null;
                try {
                    // leixing is passed for both arguments; an AppException leaves the result
                    // null, and that null is delivered to the callback unchanged.
                    optionals = OptionalListHelper.fetchOptionals(activity, leixing, leixing);
                } catch (AppException e) {
                    e.printStackTrace();
                }

                return optionals;
            }

            @Override
            protected void onPostExecute(List<Optional> optionals) {
                super.onPostExecute(optionals);
                try {
                    // When the activity is finishing, the dialog is not dismissed and the callback
                    // is not invoked.
                    if (activity.isFinishing()) return;
                    activity.dismissLoading();

                    if (callback != null) {
                        Message message = new Message();
                        message.obj = optionals;
                        callback.handleMessage(message);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // Shown on the main thread before doInBackground starts; onPostExecute dismisses
                // it.
                activity.showLoadingDialog("加载中");
            }
        };

        loadOptionalTask.executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
    }

}
