// Stand-in for the object-store framework that hosts this plug-in: only what the plug-in calls.
package com.veldetia.cose.model;

/**
 * Holds one attribute of a unique key.
 */
public class UniqueKeyMetaDataElement {

    private final String name;
    private final Class<?> type;
    private final boolean relation;

    public UniqueKeyMetaDataElement(String name, Class<?> type, boolean relation) {
        this.name = name;
        this.type = type;
        this.relation = relation;
    }
}
