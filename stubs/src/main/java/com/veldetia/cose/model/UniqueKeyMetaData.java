// Stand-in for the object-store framework that hosts this plug-in: only what the plug-in calls.
package com.veldetia.cose.model;

import java.util.Map;

/**
 * Holds the attributes that make up one unique key of a domain class.
 */
public class UniqueKeyMetaData {

    private final Map<String, UniqueKeyMetaDataElement> elements;
    private final boolean inherited;
    private final Class<?> domainClass;

    public UniqueKeyMetaData(Map<String, UniqueKeyMetaDataElement> elements, boolean inherited, Class<?> domainClass) {
        this.elements = elements;
        this.inherited = inherited;
        this.domainClass = domainClass;
    }
}
