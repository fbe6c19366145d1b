/*
 * Runnable that runs one of five actions chosen by the opcode, using up to five untyped arguments
 * that each branch casts to the types it needs. The default calls x4.i with a view, frame layout,
 * tree observer and LayoutCallback, opcode 3 calls la.a, opcode 2 runs a traced work block, opcode
 * 1 calls MediationServiceImpl.h and opcode 0 calls AnalyticsClient.a with a reason and four
 * strings. Callers must fill the slots in the order the chosen branch expects, or the casts throw
 * ClassCastException when run executes.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.tracing.Trace;
import androidx.work.ConfigurationKt$createDefaultTracer$tracer$1;
import androidx.work.Operation;

import com.applovin.impl.he;
import com.applovin.impl.ka;
import com.applovin.impl.la;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {
    public final int opcode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public DispatchRunnable(Object first, Object second, Object third, Object fourth, Object fifth, int opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void run() {
        int op = this.opcode;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        Object fourth = this.fourth;
        Object fifth = this.fifth;
        switch (op) {
            default: {
                com.applovin.impl.x4.i((com.applovin.impl.x4)first, (View)second, (FrameLayout)third, (ViewTreeObserver)fourth, (LayoutCallback)fifth);
                return;
            }
            case 3: {
                la.a((la)first, (String)second, (ka)third, fourth, (JSONObject)fifth);
                return;
            }
            case 2: {
                // Runs the work block inside an optional trace section and publishes the outcome.
                String label = (String)second;
                Function0 block = (Function0)third;
                MutableLiveData state = (MutableLiveData)fourth;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer)fifth;
                ConfigurationKt$createDefaultTracer$tracer$1 tracer = (ConfigurationKt$createDefaultTracer$tracer$1)first;
                // The getClass call's only effect is to throw NullPointerException when no tracer
                // was supplied, before any section is opened or the block runs.
                tracer.getClass();
                // Whether tracing is on is read once, so that a section is ended in finally only
                // if one was begun, even if tracing is switched while the block runs.
                boolean tracing = Trace.isEnabled();
                try {
                    if (tracing) {
                        tracer.beginSection(label);
                    }
                    try {
                        // Any Throwable from the block, errors included, is caught and reported as
                        // a FAILURE state and an exceptional future instead of escaping run.
                        block.invoke();
                        Operation.State.SUCCESS success = Operation.SUCCESS;
                        // postValue hands the state to the main thread later, whereas
                        // completer.set completes the future at once, so future listeners may see
                        // success before LiveData observers do.
                        state.postValue(success);
                        completer.set(success);
                    }
                    catch (Throwable throwable) {
                        state.postValue(new Operation.State.FAILURE(throwable));
                        completer.setException(throwable);
                    }
                    return;
                }
                finally {
                    if (tracing) {
                        android.os.Trace.endSection();
                    }
                }
            }
            case 1: {
                MediationServiceImpl.h((MediationServiceImpl)first, (he)second, (com.applovin.impl.mediation.g)third, (Activity)fourth, (com.applovin.impl.mediation.ads.a_2.a_3)fifth);
                return;
            }
            case 0: 
        }
        AnalyticsClient.a((Sdk.SDKError.Reason)first, (String)second, (String)third, (String)fourth, (String)fifth);
    }
}
