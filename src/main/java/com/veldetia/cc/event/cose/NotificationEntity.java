package com.veldetia.cc.event.cose;

import com.veldetia.cose.annotations.Generated;
import com.veldetia.cose.entity.InventoryEntity;
import com.veldetia.cose.exceptions.UniqueKeyException;

import java.util.Date;

/**
 * Entity class for notification which contains all the information stored on DB.
 */
public class NotificationEntity extends InventoryEntity {

    private static final long serialVersionUID = 1L;

    @Generated
    private Boolean acknowledged;
    @Generated
    private String acknowledgedBy;
    @Generated
    private Date acknowledgedTime;
    @Generated
    private String additionalId;
    @Generated
    private Boolean clearTrapSent;
    @Generated
    private Long eventId;
    @Generated
    private Date generationTime;
    @Generated
    private String message;
    @Generated
    private String notificationCode;
    @Generated
    private NotificationType notificationType;
    @Generated
    private String originComponent;
    @Generated
    private String originHost;
    @Generated
    private String originModule;
    @Generated
    private Date receiveTime;

    @Generated
    public Boolean isAcknowledged() {
        return acknowledged;
    }
    @Generated
    public void setAcknowledged(Boolean acknowledged) {
        this.acknowledged = acknowledged;
    }

    @Generated
    public String getAcknowledgedBy() {
        return acknowledgedBy;
    }
    @Generated
    public void setAcknowledgedBy(String acknowledgedBy) {
        this.acknowledgedBy = acknowledgedBy;
    }

    @Generated
    public Date getAcknowledgedTime() {
        return acknowledgedTime;
    }
    @Generated
    public void setAcknowledgedTime(Date acknowledgedTime) {
        this.acknowledgedTime = acknowledgedTime;
    }

    @Generated
    public String getAdditionalId() {
        return additionalId;
    }
    @Generated
    public void setAdditionalId(String additionalId) {
        this.additionalId = additionalId;
    }

    @Generated
    public Boolean isClearTrapSent() {
        return clearTrapSent;
    }
    @Generated
    public void setClearTrapSent(Boolean clearTrapSent) {
        this.clearTrapSent = clearTrapSent;
    }

    @Generated
    public Long getEventId() {
        return eventId;
    }
    @Generated
    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    @Generated
    public Date getGenerationTime() {
        return generationTime;
    }
    @Generated
    public void setGenerationTime(Date generationTime) {
        this.generationTime = generationTime;
    }

    @Generated
    public String getMessage() {
        return message;
    }
    @Generated
    public void setMessage(String message) {
        this.message = message;
    }

    @Generated
    public String getNotificationCode() {
        return notificationCode;
    }
    @Generated
    public void setNotificationCode(String notificationCode) {
        this.notificationCode = notificationCode;
    }

    @Generated
    public NotificationType getNotificationType() {
        return notificationType;
    }
    @Generated
    public void setNotificationType(NotificationType notificationType) {
        this.notificationType = notificationType;
    }

    @Generated
    public String getOriginComponent() {
        return originComponent;
    }
    @Generated
    public void setOriginComponent(String originComponent) {
        this.originComponent = originComponent;
    }

    @Generated
    public String getOriginHost() {
        return originHost;
    }
    @Generated
    public void setOriginHost(String originHost) {
        this.originHost = originHost;
    }

    @Generated
    public String getOriginModule() {
        return originModule;
    }
    @Generated
    public void setOriginModule(String originModule) {
        this.originModule = originModule;
    }

    @Generated
    public Date getReceiveTime() {
        return receiveTime;
    }
    @Generated
    public void setReceiveTime(Date receiveTime) {
        this.receiveTime = receiveTime;
    }

    /**
    * Checks that the unique key (eventId) is set.
    *
    * @throws UniqueKeyException when a key field is not set
    */
    @Generated
    public void verifyKeyFieldsPopulated() throws UniqueKeyException {
        if (eventId == null) {
            throw new UniqueKeyException("Key field eventId is not set.");
        }
    }

} // End NotificationEntity
