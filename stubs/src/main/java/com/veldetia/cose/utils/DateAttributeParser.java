// Stand-in for the object-store framework that hosts this plug-in: only what the plug-in calls.
package com.veldetia.cose.utils;

/**
 * Parses date attributes; the plug-in only declares a field of this type.
 */
public class DateAttributeParser {
}
