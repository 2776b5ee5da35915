/*
 * Tests the Notification domain class. It checks three things: that each attribute can be written
 * and read back by its name, that the UOR is built from the eventId key only once that key is set,
 * and that a JAXB round trip to XML and back keeps the values that were set and leaves unset ones
 * null.
 */
package com.veldetia.cc.event.cose;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.veldetia.cose.exceptions.UniqueKeyException;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Date;
import java.util.List;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

class NotificationTest {

    @Test
    void attributesAreReadAndWrittenByName() {
        Notification notification = new Notification();
        Date time = new Date(1_000L);
        // Pairs each attribute-name constant with a sample value of its type. The last row,
        // "name", covers an attribute that is not one of the notification fields.
        Object[][] values = {
            {Notification.ACKNOWLEDGED, true}, {Notification.ACKNOWLEDGEDBY, "ops"},
            {Notification.ACKNOWLEDGEDTIME, time}, {Notification.ADDITIONALID, "a1"},
            {Notification.CLEARTRAPSENT, false}, {Notification.EVENTID, 7L},
            {Notification.GENERATIONTIME, new Date(2_000L)}, {Notification.MESSAGE, "Disk"},
            {Notification.NOTIFICATIONCODE, "c1"}, {Notification.NOTIFICATIONTYPE, NotificationType.WARNING},
            {Notification.ORIGINCOMPONENT, "comp"}, {Notification.ORIGINHOST, "host"},
            {Notification.ORIGINMODULE, "mod"}, {Notification.RECEIVETIME, new Date(3_000L)}, {"name", "n7"}};

        for (Object[] value : values) {
            // All values are set before any is read, so a setter that wrote into another
            // attribute's field would show up in the second loop.
            notification.setAttributeValue((String) value[0], value[1]);
        }

        for (Object[] value : values) {
            // The third argument puts the attribute name in the failure message.
            assertEquals(value[1], notification.getAttributeValue((String) value[0]), (String) value[0]);
        }
        // The typed getters are checked as well, to show that the by-name setter filled the same
        // fields they read.
        assertEquals("ops", notification.getAcknowledgedBy());
        assertEquals(time, notification.getAcknowledgedTime());
        assertEquals(NotificationType.WARNING, notification.getNotificationType());
    }

    @Test
    void theUorIsMadeFromTheEventIdOnceItIsSet() throws Exception {
        Notification notification = new Notification("n7");

        // Without eventId, getUOR fails. The expected message is the entity key-check text with a
        // prefix in front of it.
        UniqueKeyException missing = assertThrows(UniqueKeyException.class, notification::getUOR);
        assertEquals("Cannot generate unique object reference: Key field eventId is not set.", missing.getMessage());
        // getUORs fails on the same missing key.
        assertThrows(UniqueKeyException.class, notification::getUORs);

        notification.setEventId(7L);
        String uor = "cose://com.veldetia.cc.event.cose.Notification?eventId=7";
        assertEquals(uor, notification.getUOR());
        // getUORs gives a one-element list holding the same string.
        assertEquals(List.of(uor), notification.getUORs());
    }

    @Test
    void aNotificationGoesToXmlAndBack() throws Exception {
        Notification notification = new Notification("n7");
        notification.setEventId(7L);
        notification.setMessage("Disk");
        notification.setAcknowledged(true);
        notification.setNotificationType(NotificationType.ALARM);
        // A fixed millisecond value lets the round-trip check compare Dates for exact equality.
        notification.setGenerationTime(new Date(1_797_501_600_000L));

        JAXBContext context = JAXBContext.newInstance(Notification.class);
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(notification, xml);
        Notification read = (Notification) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));

        assertEquals("n7", read.getName());
        assertEquals(7L, read.getEventId());
        assertEquals("Disk", read.getMessage());
        assertEquals(true, read.getAcknowledged());
        assertEquals(NotificationType.ALARM, read.getNotificationType());
        assertEquals(notification.getGenerationTime(), read.getGenerationTime());
        // clearTrapSent was never set, so it must come back null, not false.
        assertEquals(null, read.getClearTrapSent());
    }
}
