// Stand-in for the Google User Messaging Platform (UMP) SDK, used because no registry serves it.
package com.google.android.ump;

public class ConsentDebugSettings {
    private ConsentDebugSettings() { }

    public static class Builder {
        public Builder(android.content.Context context) { }
        public com.google.android.ump.ConsentDebugSettings build() { return new com.google.android.ump.ConsentDebugSettings(); }
    }
}
