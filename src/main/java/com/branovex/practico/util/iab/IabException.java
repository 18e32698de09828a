/*
 * Exception for a failed billing call; its code and message are kept both as the exception message
 * and as an IabResult, which callers read through getResult.
 */
package com.branovex.practico.util.iab;

/**
 * A failed in-app billing operation, carrying its result.
 */
public class IabException extends Exception {
    public final IabResult result;

    public IabException(int response, String message, Exception cause) {
        super(message, cause);
        this.result = new IabResult(response, message);
    }

    public IabException(int response, String message) {
        this(response, message, null);
    }

    public IabResult getResult() {
        return result;
    }
}
