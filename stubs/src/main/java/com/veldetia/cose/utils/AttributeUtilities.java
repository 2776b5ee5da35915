// Stand-in for the object-store framework that hosts this plug-in: only what the plug-in calls.
package com.veldetia.cose.utils;

import com.veldetia.cose.exceptions.COSEException;

/**
 * Resolves attribute values against the model's metadata.
 */
public class AttributeUtilities {

    /**
     * Returns the value whose string form matches the text, ignoring case.
     */
    public Object getValueFromStaticEnum(Object[] values, String text) throws COSEException {
        for (Object value : values) {
            if (String.valueOf(value).equalsIgnoreCase(text)) {
                return value;
            }
        }
        throw new COSEException("No value of the static enumeration matches " + text);
    }
}
