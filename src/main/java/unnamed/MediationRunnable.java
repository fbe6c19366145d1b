/*
 * Defers one of three static MediationServiceImpl calls so it can be posted and run later, holding
 * every argument in untyped fields until run. The seven-argument constructor fixes kind 2 and
 * takes a name, adapter parameters and fe options. The eight-argument constructor takes an
 * explicit kind, and the objects given must then match the casts that kind's branch in run
 * performs.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.fe;
import com.applovin.impl.fi;
import com.applovin.impl.he;
import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.zj;

public final class MediationRunnable
implements Runnable {
    public final int kind;
    public final MediationServiceImpl service;
    /**
     * Holds an he for kind 0, an fi for kind 1, and a String name for kind 2 and any other value.
     */
    public final Object target;
    public final com.applovin.impl.mediation.g adapter;
    /**
     * Holds a ViewGroup for kind 0 and a MaxAdapterParametersImpl for every other kind.
     */
    public final Object parameters;
    /**
     * Holds a Lifecycle for kind 0, a zj for kind 1 and an fe for the remaining kinds.
     */
    public final Object options;
    public final Activity activity;
    /**
     * Holds a g.c for kind 1 and an a_3 callback for all other kinds.
     */
    public final Object callback;

    public MediationRunnable(MediationServiceImpl mediationServiceImpl, com.applovin.impl.mediation.g adapter, String name, MaxAdapterParametersImpl maxAdapterParametersImpl, fe options, Activity activity, com.applovin.impl.mediation.ads.a_2.a_3 callback) {
        // Instances built here always take the default branch of run.
        this.kind = 2;
        this.service = mediationServiceImpl;
        this.adapter = adapter;
        this.target = name;
        this.parameters = maxAdapterParametersImpl;
        this.options = options;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Nothing checks that the objects suit the kind. A mismatch appears only as ClassCastException
     * once run executes.
     */
    public MediationRunnable(MediationServiceImpl mediationServiceImpl, Object target, com.applovin.impl.mediation.g adapter, Object parameters, Object options, Activity activity, Object callback, int kind) {
        this.kind = kind;
        this.service = mediationServiceImpl;
        this.target = target;
        this.adapter = adapter;
        this.parameters = parameters;
        this.options = options;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                MediationServiceImpl.a(this.service, (he)this.target, this.adapter, (ViewGroup)this.parameters, (Lifecycle)this.options, this.activity, (com.applovin.impl.mediation.ads.a_2.a_3)this.callback);
                return;
            }
            case 1: {
                MediationServiceImpl.g(this.service, (fi)this.target, this.adapter, (MaxAdapterParametersImpl)this.parameters, (zj)this.options, this.activity, (com.applovin.impl.mediation.g.c)this.callback);
                return;
            }
            default: {
                // Kind 2 and any unlisted value reach e. Here the adapter precedes the name,
                // whereas kinds 0 and 1 pass the target first.
                MediationServiceImpl.e(this.service, this.adapter, (String)this.target, (MaxAdapterParametersImpl)this.parameters, (fe)this.options, this.activity, (com.applovin.impl.mediation.ads.a_2.a_3)this.callback);
                return;
            }
        }
    }
}
