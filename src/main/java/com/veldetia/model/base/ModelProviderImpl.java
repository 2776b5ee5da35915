/*
 * Describes the EventManagementCOSE model at version 1.0: it reports no provider dependencies,
 * marks the model as unversioned and lists one entity class, one domain class and one web service
 * worker class. getClasses returns a map of four notification-related classes keyed by their fully
 * qualified names. When isIgnoredByUM() is true and a user management service bean frame appears
 * on the current thread's call stack, getClasses returns an empty map instead. Every
 * collection-returning method builds a new collection on each call, so a caller changing a result
 * does not affect later calls.
 */
package com.veldetia.model.base;

import com.veldetia.cose.entity.InventoryEntity;
import com.veldetia.cose.model.DomainObject;
import com.veldetia.cose.spi.AbstractModelProvider;
import com.veldetia.cose.spi.ModelProvider;
import com.veldetia.cose.spi.ModelProviderVersion;
import com.veldetia.cose.ws.WebServiceWorker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ModelProviderImpl
		extends AbstractModelProvider
		implements ModelProvider
{
	/**
	 * getClass() is the runtime class, so a subclass logs under its own name rather than this one.
	 */
	private final Logger logger = LoggerFactory.getLogger(getClass());


	/**
	 * The model name
	 */
	@Override
	public String getName()
	{
		return "EventManagementCOSE";
	}


	/**
	 * The model version
	 */
	@Override
	public String getVersion()
	{
		return "1.0";
	}


	@Override
	public Iterable<ModelProviderVersion> getModelProviderDependencies()
	{
		// An empty list declares that this model needs no other model providers.
		return new ArrayList<>();
	}
 
 
	/**
	 * Return all entity classes defined in this model.
	 */
	@Override
	public Iterable<Class <? extends InventoryEntity>> getEntityClasses()
	{
		List<Class <? extends InventoryEntity>> classes = new ArrayList<>();
		classes.add(com.veldetia.cc.event.cose.NotificationEntity.class);
		return classes;
	}
 
 
	/**
	 * Return all domain classes defined in this model.
	 */
	@Override
	public Iterable<Class <? extends DomainObject>> getDomainClasses()
	{
		List<Class <? extends DomainObject>> classes = new ArrayList<>();
		classes.add(com.veldetia.cc.event.cose.Notification.class);
		return classes;
	}
 
 
	/**
	 * Return all web service worker classes defined in this model.
	 */
	@Override
	public Iterable<Class <? extends WebServiceWorker>> getWebServiceWorkerClasses()
	{
		List<Class <? extends WebServiceWorker>> classes = new ArrayList<>();
		classes.add(com.veldetia.cc.event.cose.worker.NotificationWorker.class);

		return classes;
	}
 
 
	@Override
	public Map <String, Class<?>> getClasses()
	{
		// The map is created before the check so that the early return below hands back an empty,
		// mutable map.
		Map <String, Class<?>> classes = new HashMap<>();
		
		// Return no classes when called from user management
		if (isIgnoredByUM())
		{
			// Every frame is scanned, so a call from the user service bean is caught even through
			// several intermediate calls.
			StackTraceElement[] calledFrom = Thread.currentThread().getStackTrace();

			for (StackTraceElement element : calledFrom)
			{
				// The match is on the exact fully qualified class name, so frames of any other
				// class, including a subclass, do not trigger it.
				if ("com.veldetia.ria.modules.usermanagement.user.service.UserServiceBean".equals(element.getClassName()))
				{
					logger.debug("Method getClasses() in model provider EventManagementCOSE:1.0"
							+ " being called from UserManagement. No classes will be returned.");
					return classes;
				}
			}
		}
		// This map also carries NotificationType, which none of the three class lists above
		// includes.
		classes.put("com.veldetia.cc.event.cose.NotificationEntity", com.veldetia.cc.event.cose.NotificationEntity.class);
		classes.put("com.veldetia.cc.event.cose.Notification", com.veldetia.cc.event.cose.Notification.class);
		classes.put("com.veldetia.cc.event.cose.NotificationType", com.veldetia.cc.event.cose.NotificationType.class);
		classes.put("com.veldetia.cc.event.cose.worker.NotificationWorker", com.veldetia.cc.event.cose.worker.NotificationWorker.class);
 
 
		return classes;
	}


	/**
	 * Indicates whether this model is versioned.
	 */
	@Override
	public boolean isVersioned()
	{
		return false;
	}

}
