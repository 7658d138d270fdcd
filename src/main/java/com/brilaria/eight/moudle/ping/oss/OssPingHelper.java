/*
 * Uploads the logged-in account's ping log at most once per process. getInstance keeps a single
 * helper holding the application context, and start() sets a flag and queues upload() on
 * CoreDispatcher's serial executor. upload() posts the file with the built request parameters and
 * deletes it only on a success answer. Any other outcome leaves the file in place for a later
 * process.
 */
package com.brilaria.eight.moudle.ping.oss;

import android.content.Context;

import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.response.CommonResponseBase;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.ping.PingLogFiles;
import com.brilaria.eight.service.ApiErrorHandler;
import com.brilaria.eight.tools.FileUploader;

import java.io.File;
import java.io.FileInputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends the ping log that PingManager keeps for the logged-in account (cache/{accountNum}.txt) to
 * the log store, under the key PingLogFiles.buildLogPath gives, and deletes it once stored. Runs
 * once per app start, off the main thread.
 */
public class OssPingHelper {

    /** Backend path that stores a ping log file ("file") under "objectKey". */
    private static final String UPLOAD_PATH = "/app/ping/log/upload";

    private static OssPingHelper instance;

    private final Context context;
    private boolean started;

    private OssPingHelper(Context context) {
        // Keeping the application context means the singleton does not hold on to the Activity
        // that may be passed in.
        this.context = context.getApplicationContext();
    }

    public static synchronized OssPingHelper getInstance(Context context) {
        if (instance == null) {
            instance = new OssPingHelper(context);
        }
        return instance;
    }

    /**
     * Being synchronized on the started flag makes a second call, from any thread, a no-op. The
     * flag is never reset, so a failed upload is not tried again in the same process.
     */
    public synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        CoreDispatcher.getInstance().executeSerially(new Runnable() {
            @Override
            public void run() {
                upload();
            }
        });
    }

    private void upload() {
        UserInfoDao dao = new UserInfoDao(context);
        UserInfo user = dao.hasUser() ? dao.getUserInfo() : null;
        // With no stored user or no account number there is no file name to look for.
        if (user == null || user.getAccountNum() == null) {
            return;
        }
        File file = new File(context.getCacheDir(), user.getAccountNum() + ".txt");
        if (!file.exists() || file.length() == 0) {
            return;
        }
        try {
            Map<String, String> params = new LinkedHashMap<String, String>();
            // The objectKey is built from the account number, the file's last-modified time and
            // the current time.
            params.put("objectKey", PingLogFiles.buildLogPath(user.getAccountNum(), file.lastModified(),
                    System.currentTimeMillis()));
            params = ApiErrorHandler.buildRequestParams(context, params);
            String json = new FileUploader().upload(context, new FileInputStream(file), "file", file,
                    UPLOAD_PATH, params);
            CommonResponseBase response = json == null ? null
                    : com.alibaba.fastjson.JSON.parseObject(json, CommonResponseBase.class);
            if (response != null && response.isSuccess()) {
                // The file is removed only on a parsed success response. A null body, an
                // unparsable body (caught below) or an error response keeps it.
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
