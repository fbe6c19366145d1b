/*
 * Captures everything about one adapter load request so that, when the fi.b callback fires, the
 * whole set can be handed back to a static MediationServiceImpl method in one call. The start time
 * recorded at construction travels unchanged alongside the result. The instance keeps no other
 * state and adds no logic of its own.
 */
package unnamed;

import com.applovin.impl.fi;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.yj;
import com.applovin.impl.zj;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;

public final class AdLoadCallback
implements fi.b {
    public final MediationServiceImpl service;
    public final com.applovin.impl.mediation.g adapter;
    public final String name;
    public final zj config;
    public final MaxAdFormat adFormat;
    public final yj.a_2 callback;
    public final long startTime;

    public AdLoadCallback(MediationServiceImpl mediationServiceImpl, com.applovin.impl.mediation.g adapter, String name, long startTime, zj config, MaxAdFormat maxAdFormat, yj.a_2 callback) {
        this.service = mediationServiceImpl;
        this.startTime = startTime;
        this.adapter = adapter;
        this.name = name;
        this.config = config;
        this.adFormat = maxAdFormat;
        this.callback = callback;
    }

    @Override
    public final void a(boolean isTimeout, Object adUnitIdObject, Object errorObject) {
        // The two untyped results are cast to String and MaxError. A value of any other type
        // throws ClassCastException before the service is reached, while null passes through the
        // casts.
        String adUnitId = (String)adUnitIdObject;
        MaxError error = (MaxError)errorObject;
        // Argument order differs from field order. The start time goes second, and the timeout
        // flag, unit id and error follow the callback.
        MediationServiceImpl.c(this.service, this.startTime, this.adapter, this.name, this.config, this.adFormat, this.callback, isTimeout, adUnitId, error);
    }
}
