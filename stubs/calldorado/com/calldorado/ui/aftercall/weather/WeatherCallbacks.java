// Stand-in for the Calldorado SDK: the callbacks of its weather card (the type's name is not
// visible to the callers; it is named here). h is the card's click action, or null.
package com.calldorado.ui.aftercall.weather;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WeatherCallbacks {
    public Function0<Unit> h;
}
