// Stand-in for the Calldorado SDK: a callback interface, under its shortened name.
package com.calldorado.migration.cdo7;

public interface inm {
    /** Told whether the daily report has already been sent. */
    void f(boolean value);
}
