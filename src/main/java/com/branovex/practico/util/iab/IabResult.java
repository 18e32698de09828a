/*
 * Pairs a billing response code with a readable message that always includes IabHelper's
 * description of that code.
 */
package com.branovex.practico.util.iab;

public class IabResult {
    public int response;
    public String message;

    public IabResult(int response, String message) {
        this.response = response;
        // A null or blank message becomes the description alone, while "Timeout" becomes "Timeout
        // (response: <description>)".
        if (message == null || message.trim().length() == 0) {
            message = IabHelper.getResponseDesc(response);
        } else {
            message = message + " (response: " + IabHelper.getResponseDesc(response) + ")";
        }
        this.message = message;
    }

    @Override
    public String toString() {
        return "IabResult: " + message;
    }
}
