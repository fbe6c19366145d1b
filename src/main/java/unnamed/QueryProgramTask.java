/*
 * Defers a query-interceptor call as a Runnable: run hands the stored database, SupportSQLiteQuery
 * and QueryInterceptorProgram to one of two static QueryInterceptorDatabase methods.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class QueryProgramTask implements Runnable
{

    public final int kind;
    public final QueryInterceptorDatabase database;
    public final SupportSQLiteQuery query;
    public final QueryInterceptorProgram program;

    public QueryProgramTask(QueryInterceptorDatabase queryinterceptordatabase, SupportSQLiteQuery supportsqlitequery, QueryInterceptorProgram queryinterceptorprogram, int i)
    {
        kind = i;
        database = queryinterceptordatabase;
        query = supportsqlitequery;
        program = queryinterceptorprogram;
    }

    public final void run()
    {
        // Kind 0 calls QueryInterceptorDatabase.m; every other kind calls n. Both receive the same
        // three values, in the order database, query, program.
        switch (kind) {
        case 0:
            QueryInterceptorDatabase.m(database, query, program);
            return;

        default:
            QueryInterceptorDatabase.n(database, query, program);
            return;

        }
    }
}
