/*
 * Links an Android CancellationSignal to a coroutine Job: when the signal fires, onCancel calls
 * a(null) on the job.
 */
package unnamed;

import android.os.CancellationSignal;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class JobCancelListener implements CancellationSignal.OnCancelListener
{

    public final Job job;

    public JobCancelListener(Job job)
    {
        this.job = job;
    }

    public final void onCancel()
    {
        // The cast requires the Job to be a JobSupport; any other Job implementation throws
        // ClassCastException here.
        JobSupport jobsupport = (JobSupport)job;
        jobsupport.a(null);
    }
}
