// Stand-in for the object-store framework that hosts this plug-in: only what the plug-in calls.
package com.veldetia.cose.exceptions;

/**
 * Thrown when more than one stored object matches.
 */
public class NonUniqueResultException extends COSEException {

    private static final long serialVersionUID = 1L;

    public NonUniqueResultException(String message) {
        super(message);
    }
}
