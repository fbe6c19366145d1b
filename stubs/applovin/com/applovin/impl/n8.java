// Stand-in for the AppLovin SDK, used because no registry serves it.
package com.applovin.impl;

public interface n8 {
    com.applovin.impl.j8[] a();
    com.applovin.impl.j8[] a(android.net.Uri uri, java.util.Map map);
}
