/*
 * Defers one of two static qr calls as a Runnable; run passes the stored qr instance to qr.b when
 * kind is 0 and to qr.f otherwise.
 */
package unnamed;

import com.applovin.impl.qr;

public final class ResultTask
    implements Runnable
{

    public final int kind;
    public final qr result;

    public ResultTask(qr source, int i)
    {
        kind = i;
        result = source;
    }

    public final void run()
    {
        switch (kind) {
        default:
            qr.f(result);
            return;

        case 0:
            qr.b(result);
            break;
        }
    }
}
