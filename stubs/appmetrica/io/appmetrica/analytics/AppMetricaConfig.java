// Stand-in for the AppMetrica SDK, used because no registry serves it.
package io.appmetrica.analytics;

public final class AppMetricaConfig {
    public final String apiKey;
    private AppMetricaConfig(String apiKey) { this.apiKey = apiKey; }
    public static Builder newConfigBuilder(String apiKey) { return new Builder(apiKey); }

    public static class Builder {
        private final String apiKey;
        Builder(String apiKey) { this.apiKey = apiKey; }
        public io.appmetrica.analytics.AppMetricaConfig build() { return new io.appmetrica.analytics.AppMetricaConfig(apiKey); }
    }
}
