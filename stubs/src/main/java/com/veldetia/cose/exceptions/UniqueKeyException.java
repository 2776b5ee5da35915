// Stand-in for the object-store framework that hosts this plug-in: only what the plug-in calls.
package com.veldetia.cose.exceptions;

/**
 * Thrown when the unique key of an object is not set.
 */
public class UniqueKeyException extends COSEException {

    private static final long serialVersionUID = 1L;

    public UniqueKeyException(String message) {
        super(message);
    }

    public UniqueKeyException(String message, Throwable cause) {
        super(message, cause);
    }
}
