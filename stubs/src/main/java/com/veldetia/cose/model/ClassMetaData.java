// Stand-in for the object-store framework that hosts this plug-in: only what the plug-in calls.
package com.veldetia.cose.model;

import com.veldetia.cose.utils.UORParamString;

import java.util.Map;

/**
 * Holds what the model declares of one domain class.
 */
public class ClassMetaData {

    private final Class<?> domainClass;
    private final boolean concrete;
    private final Map<String, RelationMetaData> relationMetaData;
    private final Map<String, AttributeMetaData> attributeMetaData;
    private final ClassMetaData parentMetaData;
    private final String description;
    private final Map<UORParamString, UniqueKeyMetaData> uniqueKeysMetaData;
    private final boolean versioned;
    private final boolean exposed;

    public ClassMetaData(Class<?> domainClass, boolean concrete, Map<String, RelationMetaData> relationMetaData,
            Map<String, AttributeMetaData> attributeMetaData, ClassMetaData parentMetaData, String description,
            Map<UORParamString, UniqueKeyMetaData> uniqueKeysMetaData, boolean versioned, boolean exposed) {
        this.domainClass = domainClass;
        this.concrete = concrete;
        this.relationMetaData = relationMetaData;
        this.attributeMetaData = attributeMetaData;
        this.parentMetaData = parentMetaData;
        this.description = description;
        this.uniqueKeysMetaData = uniqueKeysMetaData;
        this.versioned = versioned;
        this.exposed = exposed;
    }

    public Map<String, AttributeMetaData> getAttributeMetaData() {
        return attributeMetaData;
    }
}
