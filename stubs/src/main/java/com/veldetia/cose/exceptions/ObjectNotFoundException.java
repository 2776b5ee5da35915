// Stand-in for the object-store framework that hosts this plug-in: only what the plug-in calls.
package com.veldetia.cose.exceptions;

/**
 * Thrown when no stored object matches.
 */
public class ObjectNotFoundException extends COSEException {

    private static final long serialVersionUID = 1L;

    public ObjectNotFoundException(String message) {
        super(message);
    }
}
