// Stand-in for the Calldorado SDK: its weather page. No weather is loaded here.
package com.calldorado.ui.aftercall.weather;

public final class WeatherFragment {
    public final WeatherCallbacks d = new WeatherCallbacks();
}
