// Stand-in for the object-store framework that hosts this plug-in: only what the plug-in calls.
package com.veldetia.cose.model;

/**
 * The declared type of a basic attribute.
 */
public enum AttributeDefinedType {
    BOOLEAN,
    LONG,
    STRING,
    TIMESTAMP
}
