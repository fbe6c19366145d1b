/*
 * Runnable that calls one of five static QueryInterceptorStatement methods on the stored
 * statement, selected by kind. This lets the call run wherever the runnable is posted.
 */
package unnamed;

import androidx.room.QueryInterceptorStatement;

public final class StatementRunnable implements Runnable {
    public final int kind;
    public final QueryInterceptorStatement statement;

    public StatementRunnable(QueryInterceptorStatement statement, int kind) {
        this.kind = kind;
        this.statement = statement;
    }

    public final void run() {
        // Mapping: 0 to b, 1 to f, 2 to a, 3 to d, and any other value to g.
        switch(this.kind) {
            case 0:
                QueryInterceptorStatement.b(this.statement);
                break;
            case 1:
                QueryInterceptorStatement.f(this.statement);
                break;
            case 2:
                QueryInterceptorStatement.a(this.statement);
                break;
            case 3:
                QueryInterceptorStatement.d(this.statement);
                break;
            default:
                QueryInterceptorStatement.g(this.statement);
                break;
        }
    }
}
