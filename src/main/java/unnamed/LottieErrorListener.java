/*
 * Handles a Lottie load failure delivered as a Throwable. Listed network errors are logged and
 * swallowed; any other error is rethrown wrapped.
 */
package unnamed;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.utils.Logger;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class LottieErrorListener implements LottieListener {
    @Override
    public void onResult(Object object) {
        // A result that is not a Throwable fails this cast with ClassCastException.
        Throwable error = (Throwable) object;
        // Network failures are only logged; anything else is a parse failure.
        if (!(error instanceof SocketException) && !(error instanceof ClosedChannelException)
                && !(error instanceof InterruptedIOException) && !(error instanceof ProtocolException)
                && !(error instanceof SSLException) && !(error instanceof UnknownHostException)
                && !(error instanceof UnknownServiceException)) {
            throw new IllegalStateException("Unable to parse composition", error);
        }
        // The checks use instanceof, so subclasses count too. A SocketTimeoutException is an
        // InterruptedIOException and an SSLHandshakeException is an SSLException, so both are only
        // logged here.
        Logger.c("Unable to load composition.", error);
    }
}
