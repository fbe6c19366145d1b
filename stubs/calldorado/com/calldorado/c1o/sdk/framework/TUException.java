// Stand-in for the Calldorado SDK: the exception of its bundled Tutela data-collection SDK.
package com.calldorado.c1o.sdk.framework;

public class TUException extends Exception {
    public TUException(String message) {
        super(message);
    }
}
