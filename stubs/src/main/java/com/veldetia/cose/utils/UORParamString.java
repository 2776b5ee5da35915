// Stand-in for the object-store framework that hosts this plug-in: only what the plug-in calls.
package com.veldetia.cose.utils;

/**
 * The parameter part of a unique object reference, such as {@code eventId}.
 */
public class UORParamString {

    private final String value;

    public UORParamString(String value) {
        this.value = value;
    }
}
