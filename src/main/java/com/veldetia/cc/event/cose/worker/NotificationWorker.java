/*
 * Turns string attribute maps into Notification domain objects and runs create, update, lookup,
 * delete and create-or-update on them through a DomainManager. createObject and updateObject parse
 * each recognised key into a detached Notification. They then hand it to createNotification or
 * updateNotification, which copy every non-null attribute onto an instance obtained from the
 * domain manager. getNotification and deleteNotification use the request as a unique-key template,
 * while updateNotification finds its target by UOR. Checked domain exceptions from these calls are
 * rethrown as COSEWebServiceException, and the domainManager set at construction is the shared
 * state all of them depend on.
 */
package com.veldetia.cc.event.cose.worker;

import com.veldetia.cc.event.cose.Notification;
import com.veldetia.cc.event.cose.NotificationType;
import com.veldetia.cose.configuration.COSERealm;
import com.veldetia.cose.exceptions.COSEException;
import com.veldetia.cose.exceptions.COSEWebServiceException;
import com.veldetia.cose.exceptions.InvalidUORException;
import com.veldetia.cose.exceptions.NonUniqueResultException;
import com.veldetia.cose.exceptions.ObjectNotFoundException;
import com.veldetia.cose.exceptions.UniqueKeyException;
import com.veldetia.cose.model.AttributeMetaData;
import com.veldetia.cose.model.DomainObject;
import com.veldetia.cose.session.DomainManager;
import com.veldetia.cose.utils.AttributeParserUtilities;
import com.veldetia.cose.utils.AttributeUtilities;
import com.veldetia.cose.utils.DateAttributeParser;
import com.veldetia.cose.ws.WebServiceWorker;
import com.veldetia.model.base.AbstractWorker;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

//CHECKSTYLE:OFF
public class NotificationWorker extends AbstractWorker implements WebServiceWorker
{

    /**
     * Local logger.
     */
    private Logger logger = LoggerFactory.getLogger(this.getClass().getName());

    /**
     * Either supplied through the map constructor or created empty on first access by
     * getRelatedObjectCache.
     */
    private Map<String, DomainObject> relatedObjectCache;

    /** The domain manager for persisting and retrieving necessary COSE domain objects. */
    protected DomainManager domainManager;

    private DateAttributeParser dateAttributeParser;

    private static final Class<? extends DomainObject> DOMAIN_CLASS = Notification.class;

    /**
     * Constructor.
     *
     * @param realm
     *            the realm of the object
     */
    public NotificationWorker(COSERealm realm)
    {
        // Only the domain manager is taken from the realm; the related-object cache stays null
        // until getRelatedObjectCache creates it.
        this.domainManager = realm.getDomainManager();
    }
    
    /**
     * Constructor.
     *
     * @param domainManager
     *            the domainManager of the object
     */
    public NotificationWorker(DomainManager domainManager)
    {
        // The cache is created lazily here too, as with the realm constructor.
        this.domainManager = domainManager;
    }

    /**
     * Constructor.
     *
     * @param relatedObjectCache
     *            the cache to be used
     */
    public NotificationWorker(Map<String, DomainObject> relatedObjectCache)
    {
        // Only the cache is set, so domainManager keeps its default null and must be assigned
        // before any method that calls it is used.
        this.relatedObjectCache = relatedObjectCache;
    }

    /**
     * Returns the cache, creating an empty HashMap on the first call when none was supplied, so
     * callers never receive null.
     */
    private Map<String, DomainObject> getRelatedObjectCache()
    {
        if (this.relatedObjectCache == null)
        {
            this.relatedObjectCache = new HashMap<String, DomainObject>();
        }
        return relatedObjectCache;
    }

    /**
     * Create a domain object managed by this worker.
     *
     * @param createObjectMap
     *            map of all the attributes
     * @return the persisted object
     * @throws COSEWebServiceException if the operation could not be performed
     */
    public DomainObject createObject(Map<String, String> createObjectMap) throws COSEWebServiceException
    {
        logger.trace("Entry createNotification");
        
        // This instance only carries the parsed values; the domain manager never sees it, and it is
        // not the object returned.
        Notification notificationRequest = new Notification();
        
        // A null map is rejected in the else branch below; an empty map passes and yields a
        // request with every attribute unset.
        if(createObjectMap != null)
        {
            // Each of the fifteen recognised keys is copied only when present with a non-null
            // value; any other key is ignored, and a missing key leaves the attribute null so
            // createNotification skips it.
            if(createObjectMap.get("name") != null)
            {
                notificationRequest.setName(createObjectMap.get("name"));
            }


            if(createObjectMap.get("acknowledged") != null)
            {
                // Boolean, long and timestamp values are parsed here, outside the try around
                // createNotification, so a parse failure is not wrapped in the name-bearing
                // message further down.
                notificationRequest.setAcknowledged(AttributeParserUtilities.parseBoolean(createObjectMap.get("acknowledged")));
            }


            if(createObjectMap.get("acknowledgedBy") != null)
            {
                notificationRequest.setAcknowledgedBy(createObjectMap.get("acknowledgedBy"));
            }


            if(createObjectMap.get("acknowledgedTime") != null)
            {
                // acknowledgedTime, generationTime and receiveTime are all read through
                // parseXMLTimestamp.
                notificationRequest.setAcknowledgedTime(AttributeParserUtilities.parseXMLTimestamp(createObjectMap.get("acknowledgedTime")));
            }


            if(createObjectMap.get("additionalId") != null)
            {
                notificationRequest.setAdditionalId(createObjectMap.get("additionalId"));
            }


            if(createObjectMap.get("clearTrapSent") != null)
            {
                notificationRequest.setClearTrapSent(AttributeParserUtilities.parseBoolean(createObjectMap.get("clearTrapSent")));
            }


            if(createObjectMap.get("eventId") != null)
            {
                // eventId is the only attribute parsed as a long.
                notificationRequest.setEventId(AttributeParserUtilities.parseLong(createObjectMap.get("eventId")));
            }


            if(createObjectMap.get("generationTime") != null)
            {
                notificationRequest.setGenerationTime(AttributeParserUtilities.parseXMLTimestamp(createObjectMap.get("generationTime")));
            }


            if(createObjectMap.get("message") != null)
            {
                notificationRequest.setMessage(createObjectMap.get("message"));
            }


            if(createObjectMap.get("notificationCode") != null)
            {
                notificationRequest.setNotificationCode(createObjectMap.get("notificationCode"));
            }


            if(createObjectMap.get("notificationType") != null)
            {
                AttributeUtilities attributeUtilities = new AttributeUtilities();
                // The allowed values come from the class metadata's static enumeration for
                // notificationType; getValueFromStaticEnum resolves the raw string against that
                // list or throws COSEException.
                AttributeMetaData attributeMetaData = notificationRequest.getClassMetaData().getAttributeMetaData().get("notificationType");
                Object[] validValues = attributeMetaData.getStaticEnumList();
                Object value;
                try
                {
                    value = attributeUtilities.getValueFromStaticEnum(validValues, createObjectMap.get("notificationType"));
                }
                catch (COSEException e)
                {
                    // The message carries the rejected string, e.g. "Invalid static enumeration
                    // found: URGENT" for an input of URGENT; the caught COSEException is not
                    // passed on as the cause.
                    throw new COSEWebServiceException("Invalid static enumeration found: " + createObjectMap.get("notificationType"));
                }
        
                // The cast relies on the static enumeration list holding NotificationType values.
                notificationRequest.setNotificationType((NotificationType) value);
            }


            if(createObjectMap.get("originComponent") != null)
            {
                notificationRequest.setOriginComponent(createObjectMap.get("originComponent"));
            }


            if(createObjectMap.get("originHost") != null)
            {
                notificationRequest.setOriginHost(createObjectMap.get("originHost"));
            }


            if(createObjectMap.get("originModule") != null)
            {
                notificationRequest.setOriginModule(createObjectMap.get("originModule"));
            }


            if(createObjectMap.get("receiveTime") != null)
            {
                notificationRequest.setReceiveTime(AttributeParserUtilities.parseXMLTimestamp(createObjectMap.get("receiveTime")));
            }

    
            // Wrapping adds the request's name to the failure; when no name key was given
            // MessageFormat prints the argument as null, giving "...with name null."
            try
            {
                return createNotification(notificationRequest);
            }
            catch(COSEWebServiceException cwse)
            {
                throw new COSEWebServiceException(MessageFormat.format("Error encountered when creating on Notification object with name {0}.", notificationRequest.getName()), cwse);
            
            }
        
        }
        else
        {
            // Reached only for a null map, before the domain manager is touched.
            throw new COSEWebServiceException("Attribute Map is null, cannot create object");
        }
    }

    /**
     * Update a domain object managed by this worker.
     *
     * @param UOR
     *            the UOR of the object
     * @param updateObjectMap
     *            map of all the attributes to update
     * @return the updated object
     * @throws COSEWebServiceException if the operation could not be performed
     */
    public DomainObject updateObject(String UOR, Map<String, String> updateObjectMap) throws COSEWebServiceException
    {
        // Same parse-into-a-detached-request pattern as createObject, but the request is later
        // applied to an existing object found by UOR, so it acts as a partial update.
        Notification notificationRequest = new Notification();
        
        if(updateObjectMap != null)
        {
            // Absent keys leave the request attribute null and updateNotification skips nulls, so
            // a missing key keeps the stored value; this path cannot set an attribute back to
            // null.
            if(updateObjectMap.get("name") != null)
            {
                notificationRequest.setName(updateObjectMap.get("name"));
            }


            if(updateObjectMap.get("acknowledged") != null)
            {
                notificationRequest.setAcknowledged(AttributeParserUtilities.parseBoolean(updateObjectMap.get("acknowledged")));
            }


            if(updateObjectMap.get("acknowledgedBy") != null)
            {
                notificationRequest.setAcknowledgedBy(updateObjectMap.get("acknowledgedBy"));
            }


            if(updateObjectMap.get("acknowledgedTime") != null)
            {
                notificationRequest.setAcknowledgedTime(AttributeParserUtilities.parseXMLTimestamp(updateObjectMap.get("acknowledgedTime")));
            }


            if(updateObjectMap.get("additionalId") != null)
            {
                notificationRequest.setAdditionalId(updateObjectMap.get("additionalId"));
            }


            if(updateObjectMap.get("clearTrapSent") != null)
            {
                notificationRequest.setClearTrapSent(AttributeParserUtilities.parseBoolean(updateObjectMap.get("clearTrapSent")));
            }


            if(updateObjectMap.get("eventId") != null)
            {
                // A parse failure here surfaces before updateNotification runs, so the stored
                // object has not yet been fetched or changed.
                notificationRequest.setEventId(AttributeParserUtilities.parseLong(updateObjectMap.get("eventId")));
            }


            if(updateObjectMap.get("generationTime") != null)
            {
                notificationRequest.setGenerationTime(AttributeParserUtilities.parseXMLTimestamp(updateObjectMap.get("generationTime")));
            }


            if(updateObjectMap.get("message") != null)
            {
                notificationRequest.setMessage(updateObjectMap.get("message"));
            }


            if(updateObjectMap.get("notificationCode") != null)
            {
                notificationRequest.setNotificationCode(updateObjectMap.get("notificationCode"));
            }


            if(updateObjectMap.get("notificationType") != null)
            {
                // As in createObject, the type is resolved against the metadata's static
                // enumeration, and a value it does not match becomes COSEWebServiceException.
                AttributeMetaData attributeMetaData = notificationRequest.getClassMetaData().getAttributeMetaData().get("notificationType");
                Object value;
                try
                {
                    value = new AttributeUtilities().getValueFromStaticEnum(attributeMetaData.getStaticEnumList(), updateObjectMap.get("notificationType"));
                }
                catch (COSEException e)
                {
                    throw new COSEWebServiceException("Invalid static enumeration found: " + updateObjectMap.get("notificationType"));
                }
                // As in createObject, the cast relies on the enumeration list holding
                // NotificationType values.
                notificationRequest.setNotificationType((NotificationType) value);
            }


            if(updateObjectMap.get("originComponent") != null)
            {
                notificationRequest.setOriginComponent(updateObjectMap.get("originComponent"));
            }


            if(updateObjectMap.get("originHost") != null)
            {
                notificationRequest.setOriginHost(updateObjectMap.get("originHost"));
            }


            if(updateObjectMap.get("originModule") != null)
            {
                notificationRequest.setOriginModule(updateObjectMap.get("originModule"));
            }


            if(updateObjectMap.get("receiveTime") != null)
            {
                notificationRequest.setReceiveTime(AttributeParserUtilities.parseXMLTimestamp(updateObjectMap.get("receiveTime")));
            }

    
            try
            {
                // UOR is not checked here; findByUOR decides, and its failures reach the caller
                // wrapped twice, once by updateNotification and once here.
                return updateNotification(UOR, notificationRequest);
            }
            catch(COSEWebServiceException cwse)
            {
                throw new COSEWebServiceException(MessageFormat.format("Error encountered when updating on Notification object with name {0}.", notificationRequest.getName()), cwse);
            
            }
        
        }
        else
        {
            throw new COSEWebServiceException("Attribute map is null. Cannot update object");
        }
        
    }

    /**
     * Create a Notification instance.
     *
     * @param notificationRequest
     *            the notification to create
     * @return the created object
     * @throws COSEWebServiceException
     */
    public Notification createNotification(Notification notificationRequest)
        throws COSEWebServiceException
    {
        logger.trace("Entry createNotification {}", notificationRequest);
        // newInstance receives only the request's runtime class, so a Notification subclass passed
        // in yields an instance of that subclass.
        Notification notification = (Notification) domainManager.newInstance(notificationRequest.getClass());

        // Attributes are copied one by one and nulls are skipped, so the new instance keeps
        // whatever values newInstance gave it for every attribute the request left unset.
        if (notificationRequest.getName() != null)
            notification.setName(notificationRequest.getName());
        
        if (notificationRequest.getAcknowledged() != null)
            notification.setAcknowledged(notificationRequest.getAcknowledged());
        
        if (notificationRequest.getAcknowledgedBy() != null)
            notification.setAcknowledgedBy(notificationRequest.getAcknowledgedBy());
        
        if (notificationRequest.getAcknowledgedTime() != null)
            notification.setAcknowledgedTime(notificationRequest.getAcknowledgedTime());
        
        if (notificationRequest.getAdditionalId() != null)
            notification.setAdditionalId(notificationRequest.getAdditionalId());
        
        if (notificationRequest.getClearTrapSent() != null)
            notification.setClearTrapSent(notificationRequest.getClearTrapSent());
        
        if (notificationRequest.getEventId() != null)
            notification.setEventId(notificationRequest.getEventId());
        
        if (notificationRequest.getGenerationTime() != null)
            notification.setGenerationTime(notificationRequest.getGenerationTime());
        
        if (notificationRequest.getMessage() != null)
            notification.setMessage(notificationRequest.getMessage());
        
        if (notificationRequest.getNotificationCode() != null)
            notification.setNotificationCode(notificationRequest.getNotificationCode());
        
        if (notificationRequest.getNotificationType() != null)
            notification.setNotificationType(notificationRequest.getNotificationType());
        
        if (notificationRequest.getOriginComponent() != null)
            notification.setOriginComponent(notificationRequest.getOriginComponent());
        
        if (notificationRequest.getOriginHost() != null)
            notification.setOriginHost(notificationRequest.getOriginHost());
        
        if (notificationRequest.getOriginModule() != null)
            notification.setOriginModule(notificationRequest.getOriginModule());
        
        if (notificationRequest.getReceiveTime() != null)
            notification.setReceiveTime(notificationRequest.getReceiveTime());
        
        // The instance is returned without any further domain-manager call; any persisting is left
        // to the domain manager or the caller.
        logger.trace("Leaving createNotification( {} ), created Notification with object id {}", notificationRequest, notification.getObjectId());
        return notification;
    }

    /**
     * Get a Notification instance from the domain manager.
     *
     * @param notificationRequest
     *            the notification instance to look for
     * @return the persisted object
     * @throws COSEWebServiceException
     */
    public Notification getNotification(Notification notificationRequest)
        throws COSEWebServiceException
    {
        logger.trace("Entry getNotification [{}]", notificationRequest);
        try
        {
            // The request serves as the search template, and findByUniqueKey locates the stored
            // object by its unique key.
            Notification notification = (Notification) domainManager.findByUniqueKey(notificationRequest);
            logger.trace("Leaving getNotification {notificationIdentifier[{}], found notification with object id {}", notificationRequest, notification);
            return notification;
        }
        catch (ObjectNotFoundException onfe)
        {
            // Only the not-found case includes the request's name in its message.
            throw new COSEWebServiceException(MessageFormat.format("Unable to find Notification with name {0}.", notificationRequest.getName()), onfe);
        }
        catch (NonUniqueResultException nure)
        {
            // This pattern has no placeholder, so MessageFormat returns the text unchanged, and
            // the exception is not set as the cause.
            throw new COSEWebServiceException(MessageFormat.format("Unable to find unique object.", nure));
        }
        catch (UniqueKeyException uke)
        {
            throw new COSEWebServiceException(MessageFormat.format("Retrieval failed. Unable to find unique object", uke));
        }
    }

    /**
     * Update a previously persisted Notification object.
     *
     * @param UOR
     *             the uor of the object to update
     * @param notificationRequest
     *            the notification instance to update
     * @return the updated Notification object.
     * @throws COSEWebServiceException
     */
    public Notification updateNotification(String UOR, Notification notificationRequest)
        throws COSEWebServiceException
    {
        logger.trace("Entry updateNotification {}", notificationRequest);
        try
        {
            // The target is found by UOR alone; the request's own key attributes play no part in
            // locating it.
            Notification notification = (Notification) domainManager.findByUOR(UOR);
        
             // Non-null request attributes overwrite those of the found object, name included;
             // e.g. a request with only message set changes just the message. No save call
             // follows.
             if (notificationRequest.getName() != null)
                notification.setName(notificationRequest.getName());
            
            if (notificationRequest.getAcknowledged() != null)
                notification.setAcknowledged(notificationRequest.getAcknowledged());
            
            if (notificationRequest.getAcknowledgedBy() != null)
                notification.setAcknowledgedBy(notificationRequest.getAcknowledgedBy());
            
            if (notificationRequest.getAcknowledgedTime() != null)
                notification.setAcknowledgedTime(notificationRequest.getAcknowledgedTime());
            
            if (notificationRequest.getAdditionalId() != null)
                notification.setAdditionalId(notificationRequest.getAdditionalId());
            
            if (notificationRequest.getClearTrapSent() != null)
                notification.setClearTrapSent(notificationRequest.getClearTrapSent());
            
            if (notificationRequest.getEventId() != null)
                notification.setEventId(notificationRequest.getEventId());
            
            if (notificationRequest.getGenerationTime() != null)
                notification.setGenerationTime(notificationRequest.getGenerationTime());
            
            if (notificationRequest.getMessage() != null)
                notification.setMessage(notificationRequest.getMessage());
            
            if (notificationRequest.getNotificationCode() != null)
                notification.setNotificationCode(notificationRequest.getNotificationCode());
            
            if (notificationRequest.getNotificationType() != null)
                notification.setNotificationType(notificationRequest.getNotificationType());
            
            if (notificationRequest.getOriginComponent() != null)
                notification.setOriginComponent(notificationRequest.getOriginComponent());
            
            if (notificationRequest.getOriginHost() != null)
                notification.setOriginHost(notificationRequest.getOriginHost());
            
            if (notificationRequest.getOriginModule() != null)
                notification.setOriginModule(notificationRequest.getOriginModule());
            
            if (notificationRequest.getReceiveTime() != null)
                notification.setReceiveTime(notificationRequest.getReceiveTime());
            
            logger.trace("Leaving updateNotification {}, updated Notification with object id {}", notificationRequest, notification.getObjectId());
            return notification;
        }
        catch (ObjectNotFoundException onfe)
        {
            throw new COSEWebServiceException(MessageFormat.format("Update failed. Unable to find Notification with name {0}.", notificationRequest.getName()), onfe);
        }
        catch (ClassNotFoundException cnfe)
        {
            // findByUOR can also fail with ClassNotFoundException, which is reported with the same
            // not-found message as ObjectNotFoundException.
            throw new COSEWebServiceException(MessageFormat.format("Update failed. Unable to find Notification with name {0}.", notificationRequest.getName()), cnfe);
        }
        catch (InvalidUORException iue)
        {
            // The message says the UOR was supplied but does not include its value.
            throw new COSEWebServiceException(MessageFormat.format("Update failed. Unable to find Notification with name {0} with supplied UOR.", notificationRequest.getName()), iue);
        }
    }

    /**
     * delete a Notification instance.
     *
     * @param notificationRequest
     *          the Notification object to delete
     * @return deleteResponse
     *              true if deletion was successful
     * @throws COSEWebServiceException
     */
    public boolean deleteNotification(Notification notificationRequest)
        throws COSEWebServiceException
    {
        logger.trace("Entry deleteNotification NotificationRequest[{}]",notificationRequest);
        try
        {
            // The lookup must succeed before remove is called, so a missing or ambiguous key
            // removes nothing.
            Notification notification = (Notification) domainManager.findByUniqueKey(notificationRequest);
            domainManager.remove(notification);
            logger.trace("Leaving deleteNotification NotificationRequest[{}], deleted Notification with object id {}", notificationRequest, notification);
            // Every failure leaves by exception, so this method only ever returns true.
            return true;
        }
        catch (ObjectNotFoundException onfe)
        {
            throw new COSEWebServiceException(MessageFormat.format("Delete failed. Unable to find Notification with name {0}.", notificationRequest.getName()), onfe);
        }
        catch (NonUniqueResultException nure)
        {
            throw new COSEWebServiceException(MessageFormat.format("Delete failed. Unable to find unique object", nure));
        }
        catch (UniqueKeyException uke)
        {
            throw new COSEWebServiceException(MessageFormat.format("Delete failed. Unable to find unique object", uke));
        }
    }
    
    /**
     * Create-or-update for one Notification: null is ignored, an existing object is updated at
     * UOR, anything else goes through createNotification, where UOR is not used. The results of
     * both calls are dropped.
     */
    public void handleRelations(String UOR, Notification notificationObject) throws COSEWebServiceException
    {
        if(notificationObject != null)
        {
            try
            {
                // UniqueKeyException from exists is the only failure caught here; a
                // COSEWebServiceException from the update or create passes straight through.
                if(domainManager.exists(notificationObject))
                {
                    updateNotification(UOR, notificationObject);
                }
                else
                {
                    createNotification(notificationObject);
                }   
            }
            catch (UniqueKeyException uke)
            {
                throw new COSEWebServiceException(MessageFormat.format("UniqueKeyException encountered on Notification object with name {0}." , notificationObject.getName()), uke);
            }
        }
    }
    
    /**
     * Applies the single-object rule to each element in iteration order; a null set is ignored.
     */
    public void handleRelations(String UOR, Set<Notification> notificationSet) throws COSEWebServiceException
    {
        if(notificationSet != null)
        {
            for(Notification notificationObject : notificationSet)
            {
                try
                {
                    if(domainManager.exists(notificationObject))
                    {
                        // Every element that already exists is applied to the one object named by
                        // UOR, so with two such elements the later one's non-null attributes win.
                        updateNotification(UOR, notificationObject);
                    }
                    else
                    {
                        createNotification(notificationObject);
                    }   
                }
                catch (UniqueKeyException uke)
                {
                    // The first failure ends the loop, and elements handled before it keep their
                    // changes; Set iteration order decides which those are.
                    throw new COSEWebServiceException(MessageFormat.format("UniqueKeyException encountered on Notification object with name {0}." , notificationObject.getName()), uke);
                }
            }
        }
    }

}
//CHECKSTYLE:ON
