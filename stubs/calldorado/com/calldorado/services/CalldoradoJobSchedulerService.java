// Stand-in for the Calldorado SDK: its scheduled-job service. No SDK job runs here.
package com.calldorado.services;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class CalldoradoJobSchedulerService extends JobService {
    /** No work to do: the job is finished at once. */
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    /** Nothing to stop; no retry. */
    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
