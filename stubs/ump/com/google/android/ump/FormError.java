// Stand-in for the Google User Messaging Platform (UMP) SDK, used because no registry serves it.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;
    public FormError(int errorCode, String message) { this.errorCode = errorCode; this.message = message; }
    public int getErrorCode() { return errorCode; }
    public String getMessage() { return message; }
    /** Error code 2: the device has no internet connection. */
    static FormError offline() { return new FormError(2, "No internet connection."); }
}
