/*
 * Reacts to a finished unit of work by queueing a follow-up task on a serial executor. The task
 * carries the finished work's id together with the shared pending-work list, the configuration and
 * the database. Because the executor is serial, follow-ups run one at a time in the order the
 * callbacks arrive.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import java.util.List;

public final class ReschedulingExecutionListener implements ExecutionListener {
    public final Configuration configuration;
    public final SerialExecutor executor;

    public final WorkDatabase database;

    public final List pendingWork;

    public ReschedulingExecutionListener(SerialExecutor serialExecutor, List list, Configuration configuration, WorkDatabase workDatabase) {
        this.executor = serialExecutor;
        this.pendingWork = list;
        this.configuration = configuration;
        this.database = workDatabase;
    }

    @Override // androidx.work.impl.ExecutionListener
    public final void onExecuted(WorkGenerationalId workGenerationalId, boolean needsReschedule) {
        String ignored = Schedulers.a;
        SerialExecutor serialExecutor = this.executor;
        List list = this.pendingWork;
        Configuration configuration = this.configuration;
        WorkDatabase workDatabase = this.database;
        // The needsReschedule flag is not passed on; only the id travels with the shared state,
        // and kind 7 selects the RunnableTask branch.
        serialExecutor.execute(new RunnableTask(list, workGenerationalId, configuration, workDatabase, 7));
    }
}
