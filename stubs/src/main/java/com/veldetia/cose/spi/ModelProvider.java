// Stand-in for the object-store framework that hosts this plug-in: only what the plug-in calls.
package com.veldetia.cose.spi;

import com.veldetia.cose.entity.InventoryEntity;
import com.veldetia.cose.model.DomainObject;
import com.veldetia.cose.ws.WebServiceWorker;

import java.util.Map;

/**
 * What the host asks a model plug-in.
 */
public interface ModelProvider {

    String getName();

    String getVersion();

    Iterable<ModelProviderVersion> getModelProviderDependencies();

    Iterable<Class<? extends InventoryEntity>> getEntityClasses();

    Iterable<Class<? extends DomainObject>> getDomainClasses();

    Iterable<Class<? extends WebServiceWorker>> getWebServiceWorkerClasses();

    Map<String, Class<?>> getClasses();

    boolean isVersioned();
}
