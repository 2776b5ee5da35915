/*
 * Tests the event model's provider: its name, version and dependencies, and the entity, domain and
 * worker classes it lists. It also checks that user management gets an empty class map once the
 * provider is flagged as ignored by it.
 */
package com.veldetia.model.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veldetia.cc.event.cose.Notification;
import com.veldetia.cc.event.cose.NotificationEntity;
import com.veldetia.cc.event.cose.NotificationType;
import com.veldetia.cc.event.cose.worker.NotificationWorker;
import com.veldetia.cose.spi.ModelProvider;
import com.veldetia.ria.modules.usermanagement.user.service.UserServiceBean;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ModelProviderBeanTest {

    /**
     * Maps the fully qualified name of each of the four model classes to the class itself.
     */
    private static final Map<String, Class<?>> ALL_CLASSES = Map.of(
            NotificationEntity.class.getName(), NotificationEntity.class,
            Notification.class.getName(), Notification.class,
            NotificationType.class.getName(), NotificationType.class,
            NotificationWorker.class.getName(), NotificationWorker.class);

    @Test
    void describesTheModel() {
        ModelProvider provider = new ModelProviderBean();

        assertEquals("EventManagementCOSE", provider.getName());
        assertEquals("1.0", provider.getVersion());
        assertFalse(provider.isVersioned());
        // The provider declares no dependencies, so the iterable is empty.
        assertFalse(provider.getModelProviderDependencies().iterator().hasNext());
        assertEquals(List.of(NotificationEntity.class), provider.getEntityClasses());
        assertEquals(List.of(Notification.class), provider.getDomainClasses());
        assertEquals(List.of(NotificationWorker.class), provider.getWebServiceWorkerClasses());
        // Map equality ignores order, so only the name-to-class pairs must match.
        assertEquals(ALL_CLASSES, provider.getClasses());
    }

    @Test
    void userManagementGetsNoClassesOnlyWhenTheModelIsIgnoredByIt() {
        // Uses ModelProviderImpl directly because the setIgnoredByUM flag is set on it.
        ModelProviderImpl provider = new ModelProviderImpl();
        UserServiceBean userService = new UserServiceBean();

        // Before the flag is set, user management sees all four classes.
        assertEquals(ALL_CLASSES, userService.getClasses(provider));

        provider.setIgnoredByUM(true);
        // Once the flag is set, the test expects user management to get an empty map, while a
        // direct getClasses call on the provider still returns all four.
        assertTrue(userService.getClasses(provider).isEmpty());
        assertEquals(ALL_CLASSES, provider.getClasses());
    }
}
