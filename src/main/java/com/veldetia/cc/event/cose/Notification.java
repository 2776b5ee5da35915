package com.veldetia.cc.event.cose;

import com.veldetia.cose.annotations.Generated;
import com.veldetia.ria.server.api.annotations.FlexEntity;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@FlexEntity
@XmlType(name="Notification")
@XmlRootElement
public class Notification extends com.veldetia.cc.event.cose.AbstractNotification {


	private static final long serialVersionUID = 1L;
	
    
	/**
	* Creates a Notification backed by a new NotificationEntity.
	*
    */
    @Generated
    public Notification() {
        super(NotificationEntity.class);
    }

    /**
    * Constructor allowing descendant classes to use different entity classes.
    *
    * @param clazz
    */
    @Generated
    public Notification(Class<? extends NotificationEntity> clazz) {
        super(clazz);
    }

	/**
	* Creates a Notification with the given name.
	*
	* @param name - name of Notification
	*/
	@Generated
	public Notification(String name) {
		this();
		setName(name);
	}
    /**
    * Wraps the given Entity in a Notification object
    *
    * @param entity
    */
    @Generated
    public Notification(NotificationEntity entity) {
        super(entity);
    }
    
}
