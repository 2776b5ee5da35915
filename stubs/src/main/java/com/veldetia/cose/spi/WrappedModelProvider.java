// Stand-in for the object-store framework that hosts this plug-in: only what the plug-in calls.
package com.veldetia.cose.spi;

import com.veldetia.cose.entity.InventoryEntity;
import com.veldetia.cose.model.DomainObject;
import com.veldetia.cose.ws.WebServiceWorker;

import java.util.Map;

/**
 * Hands every call on to the provider it wraps.
 */
public class WrappedModelProvider implements ModelProvider {

    private final ModelProvider provider;

    public WrappedModelProvider(ModelProvider provider) {
        this.provider = provider;
    }

    @Override
    public String getName() {
        return provider.getName();
    }

    @Override
    public String getVersion() {
        return provider.getVersion();
    }

    @Override
    public Iterable<ModelProviderVersion> getModelProviderDependencies() {
        return provider.getModelProviderDependencies();
    }

    @Override
    public Iterable<Class<? extends InventoryEntity>> getEntityClasses() {
        return provider.getEntityClasses();
    }

    @Override
    public Iterable<Class<? extends DomainObject>> getDomainClasses() {
        return provider.getDomainClasses();
    }

    @Override
    public Iterable<Class<? extends WebServiceWorker>> getWebServiceWorkerClasses() {
        return provider.getWebServiceWorkerClasses();
    }

    @Override
    public Map<String, Class<?>> getClasses() {
        return provider.getClasses();
    }

    @Override
    public boolean isVersioned() {
        return provider.isVersioned();
    }
}
