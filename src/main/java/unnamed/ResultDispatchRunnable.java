/*
 * Runnable that holds a target object, an int code and an argument and, when run, hands them to
 * one of nine receivers chosen by the type code: activity result registries, a profile-installer
 * callback, an ExoPlayer DRM listener, and several AppLovin listener helpers. Two constructors
 * take the code and the argument in different parameter orders; both fill the same fields and take
 * the type as their last argument.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.profileinstaller.DeviceProfileWriter;

import com.applovin.impl.fc;
import com.applovin.impl.gc;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import java.io.Serializable;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ResultDispatchRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final int code;
    public final Object argument;

    /**
     * Parameter order here is target, code, argument, type.
     */
    public ResultDispatchRunnable(Object obj, int i, Object obj2, int i2) {
        this.type = i2;
        this.target = obj;
        this.code = i;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ComponentActivity$activityResultRegistry$1 registry = (ComponentActivity$activityResultRegistry$1) this.target;
                int requestCode = this.code;
                // Unwraps the synchronous result so the registry receives the stored value a
                // rather than the wrapper.
                Serializable result = ((ActivityResultContract.SynchronousResult) this.argument).a;
                registry.a(requestCode, result);
                return;
            case 1:
                ComponentActivity$activityResultRegistry$1 senderRegistry = (ComponentActivity$activityResultRegistry$1) this.target;
                int senderRequestCode = this.code;
                // Builds a result Intent that carries the SendIntentException under the contract's
                // extra key and reports result code 0, Activity.RESULT_CANCELED, so the requester
                // sees a cancelled launch that carries the failure.
                Intent intent = new Intent();
                intent.setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                intent.putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) this.argument);
                senderRegistry.b(senderRequestCode, 0, intent);
                return;
            case 2:
                ((DeviceProfileWriter) this.target).b.a(this.code, (Serializable) this.argument);
                return;
            case 3:
                DrmSessionEventListener.EventDispatcher eventDispatcher = (DrmSessionEventListener.EventDispatcher) this.target;
                int dispatcherValue = eventDispatcher.a;
                Object listener = this.argument;
                // getClass throws NullPointerException when the listener is null, so a null
                // listener fails here, before i0 is called.
                listener.getClass();
                int value = this.code;
                ((DrmSessionEventListener) listener).i0(dispatcherValue, eventDispatcher.b, value);
                return;
            case 4:
                Collection collection = (Collection) this.argument;
                MaxAdPlacer.b((MaxAdPlacer) this.target, this.code, collection);
                return;
            case 5:
                fc.G((AppLovinPostbackListener) this.target, (String) this.argument, this.code);
                return;
            case 6:
                AppLovinAd appLovinAd = (AppLovinAd) this.argument;
                fc.d((AppLovinAdRewardListener) this.target, appLovinAd, this.code);
                return;
            case 7:
                gc.b((CopyOnWriteArraySet) this.target, this.code, (gc.a_2) this.argument);
                return;
            // Any type below 0 or above 7 reaches this branch.
            default:
                com.applovin.impl.z6.a_2.a((com.applovin.impl.z6.a_2) this.target, (com.applovin.impl.z6) this.argument, this.code);
                return;
        }
    }

    /**
     * Fills the same fields as the first constructor; only the positions of code and argument
     * differ, and overload resolution picks a constructor by where the int appears.
     */
    public ResultDispatchRunnable(Object obj, Object obj2, int i, int i2) {
        this.type = i2;
        this.target = obj;
        this.argument = obj2;
        this.code = i;
    }
}
