// Stand-in for the Google User Messaging Platform (UMP) SDK, used because no registry serves it.
package com.google.android.ump;

public class ConsentRequestParameters {
    private final com.google.android.ump.ConsentDebugSettings debugSettings;
    private ConsentRequestParameters(com.google.android.ump.ConsentDebugSettings debugSettings) { this.debugSettings = debugSettings; }

    public static class Builder {
        private com.google.android.ump.ConsentDebugSettings debugSettings;
        public Builder setConsentDebugSettings(com.google.android.ump.ConsentDebugSettings settings) { this.debugSettings = settings; return this; }
        public com.google.android.ump.ConsentRequestParameters build() { return new com.google.android.ump.ConsentRequestParameters(debugSettings); }
    }
}
