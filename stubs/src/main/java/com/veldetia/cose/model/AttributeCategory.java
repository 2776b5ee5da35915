// Stand-in for the object-store framework that hosts this plug-in: only what the plug-in calls.
package com.veldetia.cose.model;

/**
 * How an attribute's values are kept.
 */
public enum AttributeCategory {
    BASIC,
    STATIC_ENUMERATION
}
