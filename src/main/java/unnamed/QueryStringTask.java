/*
 * Defers a query-interceptor call that takes a string: run passes the stored database and text to
 * one static QueryInterceptorDatabase method.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

public final class QueryStringTask implements Runnable
{

    public final int kind;
    public final QueryInterceptorDatabase database;
    public final String text;

    public QueryStringTask(QueryInterceptorDatabase queryinterceptordatabase, String s, int i)
    {
        kind = i;
        database = queryinterceptordatabase;
        text = s;
    }

    public final void run()
    {
        // Kind 0 calls QueryInterceptorDatabase.k; any other value calls a.
        switch (kind) {
        case 0:
            QueryInterceptorDatabase.k(database, text);
            return;

        default:
            QueryInterceptorDatabase.a(database, text);
            break;
        }
    }
}
