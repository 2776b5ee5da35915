package com.veldetia.cc.event.cose;

import com.veldetia.cose.annotations.Generated;
import com.veldetia.cose.entity.InventoryEntity;
import com.veldetia.cose.exceptions.UniqueKeyException;
import com.veldetia.cose.model.AttributeCategory;
import com.veldetia.cose.model.AttributeDefinedType;
import com.veldetia.cose.model.AttributeMetaData;
import com.veldetia.cose.model.ClassMetaData;
import com.veldetia.cose.model.DomainObject;
import com.veldetia.cose.model.RelationMetaData;
import com.veldetia.cose.model.UniqueKeyMetaData;
import com.veldetia.cose.model.UniqueKeyMetaDataElement;
import com.veldetia.cose.utils.UORParamString;
import com.veldetia.ria.server.api.annotations.FlexEntity;
import com.veldetia.ria.server.api.annotations.FlexProperty;
import com.veldetia.ria.server.api.annotations.FlexTransient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

@FlexEntity
public abstract class AbstractNotification extends DomainObject {

    private static final long serialVersionUID = 1L;

    @FlexTransient
    private final static Class<? extends InventoryEntity> ENTITY_CLASS = com.veldetia.cc.event.cose.NotificationEntity.class;

    /* Attribute name constants for all normal attributes */
    @FlexTransient
    public static final String ACKNOWLEDGED = "acknowledged";
    @FlexTransient
    public static final String ACKNOWLEDGEDBY = "acknowledgedBy";
    @FlexTransient
    public static final String ACKNOWLEDGEDTIME = "acknowledgedTime";
    @FlexTransient
    public static final String ADDITIONALID = "additionalId";
    @FlexTransient
    public static final String CLEARTRAPSENT = "clearTrapSent";
    @FlexTransient
    public static final String EVENTID = "eventId";
    @FlexTransient
    public static final String GENERATIONTIME = "generationTime";
    @FlexTransient
    public static final String MESSAGE = "message";
    @FlexTransient
    public static final String NOTIFICATIONCODE = "notificationCode";
    @FlexTransient
    public static final String NOTIFICATIONTYPE = "notificationType";
    @FlexTransient
    public static final String ORIGINCOMPONENT = "originComponent";
    @FlexTransient
    public static final String ORIGINHOST = "originHost";
    @FlexTransient
    public static final String ORIGINMODULE = "originModule";
    @FlexTransient
    public static final String RECEIVETIME = "receiveTime";

    @FlexTransient
    @XmlTransient
    @Generated
    protected static ClassMetaData CLASS_METADATA;

    static {
        Map<String, RelationMetaData> relationMetaDataTmp = new LinkedHashMap<String, RelationMetaData>();
        Map<String, AttributeMetaData> attributeMetaDataTmp = new LinkedHashMap<String, AttributeMetaData>();
        RelationMetaData relation = null;
        AttributeMetaData attributeData = null;
        relation = null;

        
        
        attributeData = new AttributeMetaData(ACKNOWLEDGED, null, Boolean.class, relation, AttributeCategory.BASIC, false);
        attributeData.setAttributeDefinedType(AttributeDefinedType.BOOLEAN);
        
        attributeMetaDataTmp.put(ACKNOWLEDGED, attributeData);
        
        attributeData = new AttributeMetaData(ACKNOWLEDGEDBY, null, String.class, relation, AttributeCategory.BASIC, false);
        attributeData.setAttributeDefinedType(AttributeDefinedType.STRING);
        
        attributeMetaDataTmp.put(ACKNOWLEDGEDBY, attributeData);
        
        attributeData = new AttributeMetaData(ACKNOWLEDGEDTIME, null, Date.class, relation, AttributeCategory.BASIC, false);
        attributeData.setAttributeDefinedType(AttributeDefinedType.TIMESTAMP);
        
        attributeMetaDataTmp.put(ACKNOWLEDGEDTIME, attributeData);
        
        attributeData = new AttributeMetaData(ADDITIONALID, null, String.class, relation, AttributeCategory.BASIC, false);
        attributeData.setAttributeDefinedType(AttributeDefinedType.STRING);
        
        attributeMetaDataTmp.put(ADDITIONALID, attributeData);
        
        attributeData = new AttributeMetaData(CLEARTRAPSENT, null, Boolean.class, relation, AttributeCategory.BASIC, false);
        attributeData.setAttributeDefinedType(AttributeDefinedType.BOOLEAN);
        
        attributeMetaDataTmp.put(CLEARTRAPSENT, attributeData);
        
        attributeData = new AttributeMetaData(EVENTID, null, Long.class, relation, AttributeCategory.BASIC, false);
        attributeData.setValidationConstraints(null, null, true, null, false, false);
        attributeData.setAttributeDefinedType(AttributeDefinedType.LONG);
        
        attributeMetaDataTmp.put(EVENTID, attributeData);
        
        attributeData = new AttributeMetaData(GENERATIONTIME, null, Date.class, relation, AttributeCategory.BASIC, false);
        attributeData.setAttributeDefinedType(AttributeDefinedType.TIMESTAMP);
        
        attributeMetaDataTmp.put(GENERATIONTIME, attributeData);
        
        attributeData = new AttributeMetaData(MESSAGE, null, String.class, relation, AttributeCategory.BASIC, false);
        attributeData.setAttributeDefinedType(AttributeDefinedType.STRING);
        
        attributeMetaDataTmp.put(MESSAGE, attributeData);
        
        attributeData = new AttributeMetaData(NOTIFICATIONCODE, null, String.class, relation, AttributeCategory.BASIC, false);
        attributeData.setAttributeDefinedType(AttributeDefinedType.STRING);
        
        attributeMetaDataTmp.put(NOTIFICATIONCODE, attributeData);
        
        attributeData = new AttributeMetaData(NOTIFICATIONTYPE);
        attributeData.setStaticEnumeration(NotificationType.values(), AttributeCategory.STATIC_ENUMERATION);
        
        attributeMetaDataTmp.put(NOTIFICATIONTYPE, attributeData);
        
        attributeData = new AttributeMetaData(ORIGINCOMPONENT, null, String.class, relation, AttributeCategory.BASIC, false);
        attributeData.setAttributeDefinedType(AttributeDefinedType.STRING);
        
        attributeMetaDataTmp.put(ORIGINCOMPONENT, attributeData);
        
        attributeData = new AttributeMetaData(ORIGINHOST, null, String.class, relation, AttributeCategory.BASIC, false);
        attributeData.setAttributeDefinedType(AttributeDefinedType.STRING);
        
        attributeMetaDataTmp.put(ORIGINHOST, attributeData);
        
        attributeData = new AttributeMetaData(ORIGINMODULE, null, String.class, relation, AttributeCategory.BASIC, false);
        attributeData.setAttributeDefinedType(AttributeDefinedType.STRING);
        
        attributeMetaDataTmp.put(ORIGINMODULE, attributeData);
        
        attributeData = new AttributeMetaData(RECEIVETIME, null, Date.class, relation, AttributeCategory.BASIC, false);
        attributeData.setAttributeDefinedType(AttributeDefinedType.TIMESTAMP);
        
        attributeMetaDataTmp.put(RECEIVETIME, attributeData);
        
        attributeData = new AttributeMetaData("name", "Name of Domain Object", String.class, relation, AttributeCategory.BASIC, false);
        attributeData.setValidationConstraints(null, null, true, null, false, false);
        
        attributeMetaDataTmp.put("name", attributeData);
        

        Map<UORParamString, UniqueKeyMetaData> uniqueKeysMetaData = new HashMap<UORParamString, UniqueKeyMetaData>();
        Map<String, UniqueKeyMetaDataElement> uniqueKeyElements = new HashMap<String, UniqueKeyMetaDataElement>();
        
        uniqueKeyElements.put(EVENTID, new UniqueKeyMetaDataElement(EVENTID, Long.class, false));
        
        uniqueKeysMetaData.put(new UORParamString(EVENTID), new UniqueKeyMetaData(uniqueKeyElements, false,
            com.veldetia.cc.event.cose.Notification.class));
        

        CLASS_METADATA = new ClassMetaData(com.veldetia.cc.event.cose.Notification.class, true, Collections.unmodifiableMap(relationMetaDataTmp), Collections
                .unmodifiableMap(attributeMetaDataTmp), null,
            "Entity class for notification which contains all the information stored on DB. \n", uniqueKeysMetaData, false, true);
    }

    /**
    * Creates a domain object backed by a new NotificationEntity.
    *
    */
    @Generated
    public AbstractNotification() {
        super(NotificationEntity.class);
    }
    /**
    * Constructor allowing descendant classes to use different entity classes.
    *
    * @param clazz
    */
    @Generated
    public AbstractNotification(Class<? extends NotificationEntity> clazz) {
        super(clazz);
    }
    /**
    * Creates a domain object with the given name.
    *
    * @param name - name of Domain Object
    */
    @Generated
    public AbstractNotification(String name) {
        this();
        setName(name);
    }
    /**
    * Wraps the given Entity in a Domain Object object
    *
    * @param entity
    */
    @Generated
    public AbstractNotification(NotificationEntity entity) {
        super(entity);
    }
    
    /**
     * Returns the persistent object represented by this domain object.
     */
    @Override
    @Generated
    public NotificationEntity getEntity() {
        return (NotificationEntity)super.getEntity();
    }
    
    /*************************************************************************/
    /* Attributes present in this entity */
    /*************************************************************************/
    
    
    

    

    @FlexProperty
    @XmlElement(name = ACKNOWLEDGED)
    @Generated
    public Boolean getAcknowledged() {
        checkRead(ACKNOWLEDGED);
        return getEntity().isAcknowledged();
    }
    @Generated
    public void setAcknowledged(Boolean acknowledged) {
        getEntity().setAcknowledged(acknowledged);
    }
    
    
    

    @FlexProperty
    @XmlElement(name = ACKNOWLEDGEDBY)
    @Generated
    public String getAcknowledgedBy() {
        checkRead(ACKNOWLEDGEDBY);
        return getEntity().getAcknowledgedBy();
    }
    @Generated
    public void setAcknowledgedBy(String acknowledgedBy) {
        getEntity().setAcknowledgedBy(acknowledgedBy);
    }
    
    
    

    @FlexProperty
    @XmlElement(name = ACKNOWLEDGEDTIME)
    @Generated
    public Date getAcknowledgedTime() {
        checkRead(ACKNOWLEDGEDTIME);
        return getEntity().getAcknowledgedTime();
    }
    @Generated
    public void setAcknowledgedTime(Date acknowledgedTime) {
        getEntity().setAcknowledgedTime(acknowledgedTime);
    }
    
    
    

    @FlexProperty
    @XmlElement(name = ADDITIONALID)
    @Generated
    public String getAdditionalId() {
        checkRead(ADDITIONALID);
        return getEntity().getAdditionalId();
    }
    @Generated
    public void setAdditionalId(String additionalId) {
        getEntity().setAdditionalId(additionalId);
    }
    
    
    

    @FlexProperty
    @XmlElement(name = CLEARTRAPSENT)
    @Generated
    public Boolean getClearTrapSent() {
        checkRead(CLEARTRAPSENT);
        return getEntity().isClearTrapSent();
    }
    @Generated
    public void setClearTrapSent(Boolean clearTrapSent) {
        getEntity().setClearTrapSent(clearTrapSent);
    }
    
    
    

    @FlexProperty
    @XmlElement(name = EVENTID)
    @Generated
    public Long getEventId() {
        checkRead(EVENTID);
        return getEntity().getEventId();
    }
    @Generated
    public void setEventId(Long eventId) {
        getEntity().setEventId(eventId);
    }
    
    
    

    @FlexProperty
    @XmlElement(name = GENERATIONTIME)
    @Generated
    public Date getGenerationTime() {
        checkRead(GENERATIONTIME);
        return getEntity().getGenerationTime();
    }
    @Generated
    public void setGenerationTime(Date generationTime) {
        getEntity().setGenerationTime(generationTime);
    }
    
    
    

    @FlexProperty
    @XmlElement(name = MESSAGE)
    @Generated
    public String getMessage() {
        checkRead(MESSAGE);
        return getEntity().getMessage();
    }
    @Generated
    public void setMessage(String message) {
        getEntity().setMessage(message);
    }
    
    
    

    @FlexProperty
    @XmlElement(name = NOTIFICATIONCODE)
    @Generated
    public String getNotificationCode() {
        checkRead(NOTIFICATIONCODE);
        return getEntity().getNotificationCode();
    }
    @Generated
    public void setNotificationCode(String notificationCode) {
        getEntity().setNotificationCode(notificationCode);
    }
    
    
    

    @FlexProperty
    @XmlElement(name = NOTIFICATIONTYPE)
    @Generated
    public NotificationType getNotificationType() {
        checkRead(NOTIFICATIONTYPE);
        return getEntity().getNotificationType();
    }
    @Generated
    public void setNotificationType(NotificationType notificationType) {
        getEntity().setNotificationType(notificationType);
    }
    
    
    

    @FlexProperty
    @XmlElement(name = ORIGINCOMPONENT)
    @Generated
    public String getOriginComponent() {
        checkRead(ORIGINCOMPONENT);
        return getEntity().getOriginComponent();
    }
    @Generated
    public void setOriginComponent(String originComponent) {
        getEntity().setOriginComponent(originComponent);
    }
    
    
    

    @FlexProperty
    @XmlElement(name = ORIGINHOST)
    @Generated
    public String getOriginHost() {
        checkRead(ORIGINHOST);
        return getEntity().getOriginHost();
    }
    @Generated
    public void setOriginHost(String originHost) {
        getEntity().setOriginHost(originHost);
    }
    
    
    

    @FlexProperty
    @XmlElement(name = ORIGINMODULE)
    @Generated
    public String getOriginModule() {
        checkRead(ORIGINMODULE);
        return getEntity().getOriginModule();
    }
    @Generated
    public void setOriginModule(String originModule) {
        getEntity().setOriginModule(originModule);
    }
    
    
    

    @FlexProperty
    @XmlElement(name = RECEIVETIME)
    @Generated
    public Date getReceiveTime() {
        checkRead(RECEIVETIME);
        return getEntity().getReceiveTime();
    }
    @Generated
    public void setReceiveTime(Date receiveTime) {
        getEntity().setReceiveTime(receiveTime);
    }
    
    

    /*************************************************************************/
    /*  Composition Relations                                                     */
    /*************************************************************************/
    
    
    @Override
    @Generated
    public Set<? extends DomainObject> getCompositionParents() {
        return super.getCompositionParents();
    }
    
    
    
    @Override
    @Generated
    public Set<? extends DomainObject> getCompositionChildren() {
        return super.getCompositionChildren();
    }
    
    
    

    /*************************************************************************/
    /*  DomainObject Methods                                                  */
    /*************************************************************************/
    @Generated
    public Class<? extends InventoryEntity> getEntityClass() {
        return ENTITY_CLASS;
    }
    @FlexTransient
    @Generated
    public ClassMetaData getClassMetaData() {
        return CLASS_METADATA;
    }
    
    
    
    @Override
    @Generated
    public void setAttributeValue(String attributeName, Object attributeValue) {
        if (ACKNOWLEDGED.equals(attributeName)) {
            setAcknowledged((Boolean)attributeValue);
        } else if (ACKNOWLEDGEDBY.equals(attributeName)) {
            setAcknowledgedBy((String)attributeValue);
        } else if (ACKNOWLEDGEDTIME.equals(attributeName)) {
            setAcknowledgedTime((Date)attributeValue);
        } else if (ADDITIONALID.equals(attributeName)) {
            setAdditionalId((String)attributeValue);
        } else if (CLEARTRAPSENT.equals(attributeName)) {
            setClearTrapSent((Boolean)attributeValue);
        } else if (EVENTID.equals(attributeName)) {
            setEventId((Long)attributeValue);
        } else if (GENERATIONTIME.equals(attributeName)) {
            setGenerationTime((Date)attributeValue);
        } else if (MESSAGE.equals(attributeName)) {
            setMessage((String)attributeValue);
        } else if (NOTIFICATIONCODE.equals(attributeName)) {
            setNotificationCode((String)attributeValue);
        } else if (NOTIFICATIONTYPE.equals(attributeName)) {
            setNotificationType((NotificationType)attributeValue);
        } else if (ORIGINCOMPONENT.equals(attributeName)) {
            setOriginComponent((String)attributeValue);
        } else if (ORIGINHOST.equals(attributeName)) {
            setOriginHost((String)attributeValue);
        } else if (ORIGINMODULE.equals(attributeName)) {
            setOriginModule((String)attributeValue);
        } else if (RECEIVETIME.equals(attributeName)) {
            setReceiveTime((Date)attributeValue);
        } else {
            super.setAttributeValue(attributeName, attributeValue);
        }
    }
    
    /**
    *
    * This does a switch in the non-generic getters
    *
    * @param attributeName
    * @return Object
    */
    @Override @FlexTransient
    @Generated
    public Object getAttributeValue(String attributeName) {
        if (ACKNOWLEDGED.equals(attributeName)) {
            return getAcknowledged();
        } else if (ACKNOWLEDGEDBY.equals(attributeName)) {
            return getAcknowledgedBy();
        } else if (ACKNOWLEDGEDTIME.equals(attributeName)) {
            return getAcknowledgedTime();
        } else if (ADDITIONALID.equals(attributeName)) {
            return getAdditionalId();
        } else if (CLEARTRAPSENT.equals(attributeName)) {
            return getClearTrapSent();
        } else if (EVENTID.equals(attributeName)) {
            return getEventId();
        } else if (GENERATIONTIME.equals(attributeName)) {
            return getGenerationTime();
        } else if (MESSAGE.equals(attributeName)) {
            return getMessage();
        } else if (NOTIFICATIONCODE.equals(attributeName)) {
            return getNotificationCode();
        } else if (NOTIFICATIONTYPE.equals(attributeName)) {
            return getNotificationType();
        } else if (ORIGINCOMPONENT.equals(attributeName)) {
            return getOriginComponent();
        } else if (ORIGINHOST.equals(attributeName)) {
            return getOriginHost();
        } else if (ORIGINMODULE.equals(attributeName)) {
            return getOriginModule();
        } else if (RECEIVETIME.equals(attributeName)) {
            return getReceiveTime();
        } else {
            return super.getAttributeValue(attributeName);
        }
    }

    @FlexTransient
    @Generated
    public String getUOR() throws UniqueKeyException {
        checkRead("uor");
        try {
            getEntity().verifyKeyFieldsPopulated();
        } catch (UniqueKeyException uke) {
            throw new UniqueKeyException("Cannot generate unique object reference: "+uke.getMessage(),uke);
        }
        return "cose://" + getClass().getName() + "?" + "eventId=" + encodeUORParam(getEntity().getEventId());
    }

    @FlexTransient
    @Generated
    public List<String> getUORs() throws UniqueKeyException {
        checkRead("uors");
        try {
            getEntity().verifyKeyFieldsPopulated();
        } catch (UniqueKeyException uke) {
            throw new UniqueKeyException("Cannot generate unique object reference: "+uke.getMessage(),uke);
        }
        List<String> uor = new ArrayList<String>();
        uor.add("cose://" + getClass().getName() + "?" + "eventId=" + encodeUORParam(getEntity().getEventId()));
        return uor;
    }

} // End AbstractNotification
