// Stand-in for the object-store framework that hosts this plug-in: only what the plug-in calls.
package com.veldetia.cose.exceptions;

/**
 * Thrown when a unique object reference is malformed.
 */
public class InvalidUORException extends COSEException {

    private static final long serialVersionUID = 1L;

    public InvalidUORException(String message) {
        super(message);
    }
}
