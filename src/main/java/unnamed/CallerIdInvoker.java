/*
 * Function0 that performs one action on a CallerIdActivity chosen by kind. Kinds 0 and 1 pass
 * WeatherFragment or AftercallFragment to the activity's j method. Any other kind reports
 * "adshown_1sec_ac" through StatsReceiver.o with the activity as context. invoke returns null in
 * every case.
 */
package unnamed;

import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.aftercall.fragments.AftercallFragment;
import com.calldorado.ui.aftercall.weather.WeatherFragment;

import kotlin.jvm.functions.Function0;

public final class CallerIdInvoker implements Function0 {
    public final int kind;
    public final CallerIdActivity activity;

    public CallerIdInvoker(CallerIdActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CallerIdActivity callerIdActivity = this.activity;
        CallerIdActivity companion = CallerIdActivity.x0;
        switch(this.kind) {
            case 0:
                callerIdActivity.j(WeatherFragment.class);
                break;
            case 1:
                callerIdActivity.j(AftercallFragment.class);
                break;
            default:
                StatsReceiver.o(callerIdActivity, "adshown_1sec_ac", null);
                break;
        }
        return null;
    }
}
