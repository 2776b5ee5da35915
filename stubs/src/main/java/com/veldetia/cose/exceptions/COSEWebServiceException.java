// Stand-in for the object-store framework that hosts this plug-in: only what the plug-in calls.
package com.veldetia.cose.exceptions;

/**
 * Thrown when a web-service call fails.
 */
public class COSEWebServiceException extends COSEException {

    private static final long serialVersionUID = 1L;

    public COSEWebServiceException(String message) {
        super(message);
    }

    public COSEWebServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
