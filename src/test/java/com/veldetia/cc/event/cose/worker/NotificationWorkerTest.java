/*
 * Tests NotificationWorker as the host deploys it. Before each test, the worker is built by
 * reflection from the provider's worker class over a realm wrapping this test's DomainManager. The
 * tests then drive creating, reading, updating, deleting and relation handling through the worker.
 * Stored objects are looked up by their eventId key or their UOR, and failures are expected to
 * surface as COSEWebServiceException.
 */
package com.veldetia.cc.event.cose.worker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veldetia.cc.event.cose.Notification;
import com.veldetia.cc.event.cose.NotificationType;
import com.veldetia.cose.configuration.COSERealm;
import com.veldetia.cose.exceptions.COSEWebServiceException;
import com.veldetia.cose.session.DomainManager;
import com.veldetia.cose.ws.WebServiceWorker;
import com.veldetia.model.base.ModelProviderBean;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class NotificationWorkerTest {

    /**
     * The UOR that Notification.getUOR builds for eventId 7.
     */
    private static final String UOR_7 = "cose://com.veldetia.cc.event.cose.Notification?eventId=7";

    /**
     * JUnit Jupiter creates a new test instance for each test method by default, so each test
     * starts with an empty in-memory store.
     */
    private final DomainManager domainManager = new DomainManager();

    private NotificationWorker worker;

    @BeforeEach
    void deployTheWorkerAsTheHostDoes() throws Exception {
        // Takes the first worker class the provider lists. ModelProviderBeanTest shows that list
        // holds only NotificationWorker, and the cast on the next line relies on that.
        Class<? extends WebServiceWorker> workerClass = new ModelProviderBean().getWebServiceWorkerClasses().iterator().next();
        worker = (NotificationWorker) workerClass.getConstructor(COSERealm.class).newInstance(new COSERealm(domainManager));
    }

    /**
     * Builds a request or a lookup probe with only the key and the message set. Passing null as
     * the message gives a probe that carries just the key.
     */
    private static Notification notification(long eventId, String message) {
        Notification notification = new Notification();
        notification.setEventId(eventId);
        notification.setMessage(message);
        return notification;
    }

    @Test
    void createObjectParsesTheValuesAndTheNotificationIsReadByItsKey() throws Exception {
        // Every value is a string, and the worker parses each one by its attribute: "7" becomes
        // the Long 7, "alarm" becomes ALARM, "true" becomes true, and the ISO instant becomes a
        // Date, as the asserts below check.
        Notification created = (Notification) worker.createObject(Map.of("eventId", "7", "message", "Disk",
                "notificationType", "alarm", "acknowledged", "true", "generationTime", "2026-12-17T10:00:00Z"));

        Notification read = worker.getNotification(notification(7, null));
        // Reading by key returns the very instance createObject stored, not a copy.
        assertSame(created, read);
        assertEquals(7L, read.getEventId());
        assertEquals("Disk", read.getMessage());
        assertEquals(NotificationType.ALARM, read.getNotificationType());
        assertEquals(true, read.getAcknowledged());
        assertEquals(new Date(1_797_501_600_000L), read.getGenerationTime());

        // The test expects an unknown key to fail as COSEWebServiceException.
        assertThrows(COSEWebServiceException.class, () -> worker.getNotification(notification(8, null)));
        COSEWebServiceException badType = assertThrows(COSEWebServiceException.class,
                () -> worker.createObject(Map.of("eventId", "9", "notificationType", "nonsense")));
        // A value that matches no NotificationType constant is rejected with this exact message.
        assertEquals("Invalid static enumeration found: nonsense", badType.getMessage());
        // A null attribute map is rejected as well.
        assertThrows(COSEWebServiceException.class, () -> worker.createObject(null));
    }

    @Test
    void createNotificationStoresACopyOfTheSetAttributes() throws Exception {
        Notification request = notification(7, "Disk");

        Notification created = worker.createNotification(request);

        // The worker stores a new object and copies the set attributes into it, rather than
        // storing the request itself.
        assertNotSame(request, created);
        assertEquals("Disk", created.getMessage());
        // An attribute left unset on the request stays null on the stored copy.
        assertNull(created.getOriginHost());
        // The worker was given this same DomainManager through the realm, so the stored
        // notification is found here by its UOR.
        assertSame(created, domainManager.findByUOR(UOR_7));
    }

    @Test
    void updatesChangeOnlyTheGivenAttributes() throws Exception {
        worker.createNotification(notification(7, "Disk"));

        // Update values are strings parsed as in createObject, so "false" and "warning" become a
        // Boolean and WARNING.
        worker.updateObject(UOR_7, Map.of("eventId", "7", "originHost", "db1", "acknowledged", "false", "notificationType", "warning"));
        assertEquals(NotificationType.WARNING, worker.getNotification(notification(7, null)).getNotificationType());
        // A bad enum value is rejected on update as well.
        assertThrows(COSEWebServiceException.class, () -> worker.updateObject(UOR_7, Map.of("notificationType", "nonsense")));
        // This update object sets only notificationType. The reads below show that its null
        // attributes do not overwrite the stored message, originHost or acknowledged.
        Notification update = new Notification();
        update.setNotificationType(NotificationType.INFO);
        worker.updateNotification(UOR_7, update);

        Notification read = worker.getNotification(notification(7, null));
        // "Disk", set at creation, survives both updates.
        assertEquals("Disk", read.getMessage());
        assertEquals("db1", read.getOriginHost());
        assertEquals(false, read.getAcknowledged());
        assertEquals(NotificationType.INFO, read.getNotificationType());

        String unknown = "cose://com.veldetia.cc.event.cose.Notification?eventId=8";
        // The UOR is well formed, but no stored object has key 8.
        assertThrows(COSEWebServiceException.class, () -> worker.updateNotification(unknown, update));
        assertThrows(COSEWebServiceException.class, () -> worker.updateNotification("eventId=7", update));
        // The class named in this UOR cannot be loaded.
        assertThrows(COSEWebServiceException.class, () -> worker.updateObject("cose://no.Such?eventId=7", Map.of()));
        // A null attribute map is rejected on update too.
        assertThrows(COSEWebServiceException.class, () -> worker.updateObject(UOR_7, null));
    }

    @Test
    void aDeletedNotificationCanNoLongerBeRead() throws Exception {
        worker.createNotification(notification(7, "Disk"));

        // A successful delete returns true.
        assertTrue(worker.deleteNotification(notification(7, null)));

        assertThrows(COSEWebServiceException.class, () -> worker.getNotification(notification(7, null)));
        // A second delete of the same key throws instead of returning false.
        assertThrows(COSEWebServiceException.class, () -> worker.deleteNotification(notification(7, null)));
    }

    @Test
    void handleRelationsUpdatesWhatExistsAndCreatesTheRest() throws Exception {
        // The first call creates key 7, since nothing is stored yet, and the second updates it.
        // The set call updates 7 and creates 8. The null single object and the null set are both
        // accepted without error.
        worker.handleRelations(UOR_7, notification(7, "Disk"));
        worker.handleRelations(UOR_7, notification(7, "Disk full"));
        worker.handleRelations(UOR_7, Set.of(notification(7, "Disk cleared"), notification(8, "Fan")));
        worker.handleRelations(UOR_7, (Notification) null);
        worker.handleRelations(UOR_7, (Set<Notification>) null);

        // The last update, from the set, wins over the earlier messages.
        assertEquals("Disk cleared", worker.getNotification(notification(7, null)).getMessage());
        assertEquals("Fan", worker.getNotification(notification(8, null)).getMessage());
    }
}
