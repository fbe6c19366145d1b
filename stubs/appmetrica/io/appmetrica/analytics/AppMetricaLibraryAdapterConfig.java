// Stand-in for the AppMetrica SDK, used because no registry serves it.
package io.appmetrica.analytics;

public class AppMetricaLibraryAdapterConfig {
}
