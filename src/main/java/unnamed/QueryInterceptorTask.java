/*
 * Turns one of six static QueryInterceptorDatabase calls into a Runnable, so it can be handed to
 * an executor; run passes only the stored database.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

public final class QueryInterceptorTask implements Runnable
{

    public final int kind;
    public final QueryInterceptorDatabase database;

    public QueryInterceptorTask(QueryInterceptorDatabase queryinterceptordatabase, int i)
    {
        kind = i;
        database = queryinterceptordatabase;
    }

    public final void run()
    {
        // Kinds 0 to 4 map to b, l, g, d and h in turn; any other value, including negatives,
        // calls j.
        switch (kind) {
        case 0:
            QueryInterceptorDatabase.b(database);
            return;

        case 1:
            QueryInterceptorDatabase.l(database);
            return;

        case 2:
            QueryInterceptorDatabase.g(database);
            return;

        case 3:
            QueryInterceptorDatabase.d(database);
            return;

        case 4:
            QueryInterceptorDatabase.h(database);
            return;

        default:
            QueryInterceptorDatabase.j(database);
            break;
        }
    }
}
