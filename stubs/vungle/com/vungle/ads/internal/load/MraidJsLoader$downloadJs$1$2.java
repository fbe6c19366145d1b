// Stand-in for the Vungle (Liftoff) ads SDK, used because no registry serves it.
package com.vungle.ads.internal.load;

public class MraidJsLoader$downloadJs$1$2 {
    public static void b(java.io.File p0, java.io.File p1, java.io.File p2) { }
    public static void a(com.vungle.ads.internal.downloader.AssetDownloadListener.DownloadError p0, com.vungle.ads.internal.downloader.DownloadRequest p1, java.io.File p2) { }
}
