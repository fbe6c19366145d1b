// Stand-in for Firebase Remote Config, used because no registry serves it.
package com.google.firebase.remoteconfig;

public class RemoteConfigComponent {
    public Object getDefault() { return null; }
}
