// Stand-in for the object-store framework that hosts this plug-in: only what the plug-in calls.
package com.veldetia.cose.entity;

import java.io.Serializable;

/**
 * The persistent state of a domain object: its object id and its name.
 */
public class InventoryEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long objectId;
    private String name;

    public Long getObjectId() {
        return objectId;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
