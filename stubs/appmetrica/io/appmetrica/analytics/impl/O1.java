// Stand-in for the AppMetrica SDK, used because no registry serves it.
package io.appmetrica.analytics.impl;

public interface O1 {
    boolean a(android.content.Intent intent);
}
