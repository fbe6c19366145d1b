// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public class te {
    public static void a(com.applovin.impl.te p0, android.content.DialogInterface p1, int p2) { }
}
