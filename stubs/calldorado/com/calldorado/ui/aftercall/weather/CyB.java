// Stand-in for the Calldorado SDK: a weather card view holder, under its shortened name.
package com.calldorado.ui.aftercall.weather;

public final class CyB {
    public final WeatherCallbacks c = new WeatherCallbacks();
}
