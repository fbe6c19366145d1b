/*
 * One holder type serves two unrelated callbacks. As a Task SuccessContinuation it forwards to
 * ConfigCacheClient.a, and as an androidx Function it forwards to b.Q along with a MotionEvent.
 * The constructor used decides which types sit in owner and payload. Only the interface method
 * that matches that constructor can succeed; the other one fails its casts with
 * ClassCastException.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.arch.core.util.Function;

import com.applovin.impl.tl;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class PayloadContinuation implements SuccessContinuation, Function {
    public final Object owner;
    public final Object payload;
    public final boolean flag;

    public PayloadContinuation(ConfigCacheClient client, boolean flag, ConfigContainer configContainer) {
        this.owner = client;
        this.flag = flag;
        this.payload = configContainer;
    }

    public PayloadContinuation(com.applovin.impl.sdk.ad.b ad, MotionEvent motionEvent, boolean flag) {
        this.owner = ad;
        this.payload = motionEvent;
        this.flag = flag;
    }

    @Override
    public Object apply(Object obj) {
        tl input = (tl) obj;
        return com.applovin.impl.sdk.ad.b.Q((com.applovin.impl.sdk.ad.b) owner, (MotionEvent) payload, flag, input);
    }

    @Override
    public Task then(Object obj) {
        // The previous task's Void result can only be null, and it is passed along unchanged.
        Void ignored = (Void) obj;
        return ConfigCacheClient.a((ConfigCacheClient) owner, flag, (ConfigContainer) payload, ignored);
    }
}
