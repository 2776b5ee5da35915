// Stand-in for the object-store framework that hosts this plug-in: only what the plug-in calls.
package com.veldetia.cose.utils;

import java.util.Date;

import javax.xml.bind.DatatypeConverter;

/**
 * Reads attribute values given in their XML Schema form.
 */
public final class AttributeParserUtilities {

    private AttributeParserUtilities() {
    }

    public static Boolean parseBoolean(String text) {
        return DatatypeConverter.parseBoolean(text);
    }

    public static Long parseLong(String text) {
        return DatatypeConverter.parseLong(text);
    }

    public static Date parseXMLTimestamp(String text) {
        return DatatypeConverter.parseDateTime(text).getTime();
    }
}
