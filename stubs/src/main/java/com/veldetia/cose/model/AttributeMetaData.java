// Stand-in for the object-store framework that hosts this plug-in: only what the plug-in calls.
package com.veldetia.cose.model;

/**
 * Holds what the model declares of one attribute.
 */
public class AttributeMetaData {

    private final String name;
    private String description;
    private Class<?> type;
    private RelationMetaData relation;
    private AttributeCategory category;
    private boolean multiValued;
    private AttributeDefinedType attributeDefinedType;
    private Object minimum;
    private Object maximum;
    private boolean required;
    private String pattern;
    private boolean readOnly;
    private boolean hidden;
    private Object[] staticEnumList;

    public AttributeMetaData(String name) {
        this.name = name;
    }

    public AttributeMetaData(String name, String description, Class<?> type, RelationMetaData relation,
            AttributeCategory category, boolean multiValued) {
        this(name);
        this.description = description;
        this.type = type;
        this.relation = relation;
        this.category = category;
        this.multiValued = multiValued;
    }

    public void setAttributeDefinedType(AttributeDefinedType attributeDefinedType) {
        this.attributeDefinedType = attributeDefinedType;
    }

    public void setValidationConstraints(Object minimum, Object maximum, boolean required, String pattern,
            boolean readOnly, boolean hidden) {
        this.minimum = minimum;
        this.maximum = maximum;
        this.required = required;
        this.pattern = pattern;
        this.readOnly = readOnly;
        this.hidden = hidden;
    }

    public void setStaticEnumeration(Object[] staticEnumList, AttributeCategory category) {
        this.staticEnumList = staticEnumList;
        this.category = category;
    }

    public Object[] getStaticEnumList() {
        return staticEnumList;
    }
}
