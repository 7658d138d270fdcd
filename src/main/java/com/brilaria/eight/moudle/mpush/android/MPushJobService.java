/*
 * A JobScheduler service that reports job start and stop to MPushService, and on stop also
 * notifies the PushManager singleton.
 */
package com.brilaria.eight.moudle.mpush.android;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;

import com.brilaria.eight.moudle.mpush.coreoption.PushManager;

@TargetApi(21)
public class MPushJobService extends JobService {
    public static final int JOB_ID = 10086;

    @Override public boolean onStartJob(JobParameters params) {
        MPushService.onJobStarted();
        // Returning true tells the system that work continues after this method returns, so the
        // job stays active.
        return true;
    }

    @Override public boolean onStopJob(JobParameters params) {
        MPushService.onJobStopped();
        PushManager.getInstance(this).handleJobStopped();
        // Returning true asks the system to reschedule the job.
        return true;
    }
}
