/*
 * Static helpers that forward a sample read or write to the matching a overload on qo, each adding
 * a trailing 0 argument.
 */
package unnamed;

import com.applovin.impl.ah;
import com.applovin.impl.c1;
import com.applovin.impl.f5;
import com.applovin.impl.li;
import com.applovin.impl.np;
import com.applovin.impl.o8;
import com.applovin.impl.pa;
import com.applovin.impl.qo;
import com.applovin.impl.r4;

import java.io.EOFException;
import java.io.InterruptedIOException;

public abstract class MediaSampleReader
{

    /**
     * Returns whatever qo's four-argument a returns and lets its checked exceptions, including
     * EOFException and InterruptedIOException, pass up to the caller.
     */
    public static int read(qo output, f5 input, int i, boolean flag) throws c1.a, li.a, np.a, o8.b, pa.c, r4.b,
            EOFException, InterruptedIOException
    {
        return output.a(input, i, flag, 0);
    }

    public static void write(qo output, ah buffer, int i)
    {
        output.a(buffer, i, 0);
    }
}
