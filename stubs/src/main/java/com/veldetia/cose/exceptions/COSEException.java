// Stand-in for the object-store framework that hosts this plug-in: only what the plug-in calls.
package com.veldetia.cose.exceptions;

/**
 * Base of the framework's checked exceptions.
 */
public class COSEException extends Exception {

    private static final long serialVersionUID = 1L;

    public COSEException(String message) {
        super(message);
    }

    public COSEException(String message, Throwable cause) {
        super(message, cause);
    }
}
