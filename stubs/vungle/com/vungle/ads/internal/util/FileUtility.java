// Stand-in for the Vungle (Liftoff) ads SDK, used because no registry serves it.
package com.vungle.ads.internal.util;

public class FileUtility {
    public static java.io.ObjectInputStream a(java.io.InputStream p0) { return null; }

    public static interface ObjectInputStreamProvider {
        java.io.ObjectInputStream provideObjectInputStream(java.io.InputStream inputStream) throws java.io.IOException;
    }
}
