/* Stand-in for the data transport runtime's job service (com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService, internal): a plain JobService whose static `x` the merged code reads before finishing a job; no transport upload is rebuilt. */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static int x;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
