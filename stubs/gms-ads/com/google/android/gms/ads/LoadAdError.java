// Stand-in for Google Mobile Ads, used because no registry serves it.
package com.google.android.gms.ads;

public class LoadAdError {
    /** The code the SDK reports when no network is available. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    private final int code;
    private final String message;
    private final String domain;
    public LoadAdError(int code, String message, String domain) { this.code = code; this.message = message; this.domain = domain; }
    public int getCode() { return code; }
    public String getMessage() { return message; }
    public String getDomain() { return domain; }
    @Override
    public String toString() { return "{ Code: " + code + ", Message: " + message + ", Domain: " + domain + " }"; }
    static LoadAdError offline() { return new LoadAdError(ERROR_CODE_NETWORK_ERROR, "Network error: the device is offline.", "com.google.android.gms.ads"); }
}
