// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class r {

    public static interface b {
        void a(android.app.Activity activity);
    }
}
