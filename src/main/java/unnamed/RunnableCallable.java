/*
 * Adapts a Runnable to a Callable: call runs the task on the calling thread and then returns the
 * fixed result given at construction. Both kinds behave the same, and if the task throws, the
 * exception propagates and no result is returned.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {
    public final int kind;
    public final Object result;
    public final Runnable task;

    public RunnableCallable(Runnable runnable, Object obj, int i) {
        this.kind = i;
        this.task = runnable;
        this.result = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                this.task.run();
                break;
            default:
                this.task.run();
                break;
        }
        return this.result;
    }
}
