// Stand-in for the object-store framework that hosts this plug-in: only what the plug-in calls.
package com.veldetia.cose.model;

import com.veldetia.cose.entity.InventoryEntity;
import com.veldetia.cose.exceptions.UniqueKeyException;

import java.io.Serializable;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Set;

/**
 * A domain object of the model, wrapping its persistent entity.
 */
public abstract class DomainObject implements Serializable {

    private static final long serialVersionUID = 1L;

    private final InventoryEntity entity;

    protected DomainObject(Class<? extends InventoryEntity> entityClass) {
        this(newEntity(entityClass));
    }

    protected DomainObject(InventoryEntity entity) {
        this.entity = entity;
    }

    private static InventoryEntity newEntity(Class<? extends InventoryEntity> entityClass) {
        try {
            return entityClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create entity " + entityClass.getName(), e);
        }
    }

    public InventoryEntity getEntity() {
        return entity;
    }

    public Long getObjectId() {
        return entity.getObjectId();
    }

    public String getName() {
        checkRead("name");
        return entity.getName();
    }

    public void setName(String name) {
        entity.setName(name);
    }

    /**
     * Checks that the caller may read the attribute; the stand-in has no access control.
     */
    protected void checkRead(String attributeName) {
    }

    public Object getAttributeValue(String attributeName) {
        if ("name".equals(attributeName)) {
            return getName();
        }
        throw new IllegalArgumentException("Unknown attribute " + attributeName);
    }

    public void setAttributeValue(String attributeName, Object attributeValue) {
        if (!"name".equals(attributeName)) {
            throw new IllegalArgumentException("Unknown attribute " + attributeName);
        }
        setName((String) attributeValue);
    }

    /**
     * The stand-in has no relations.
     */
    public Set<? extends DomainObject> getCompositionParents() {
        return Collections.emptySet();
    }

    /**
     * The stand-in has no relations.
     */
    public Set<? extends DomainObject> getCompositionChildren() {
        return Collections.emptySet();
    }

    protected String encodeUORParam(Object value) {
        return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
    }

    public abstract ClassMetaData getClassMetaData();

    public abstract String getUOR() throws UniqueKeyException;
}
