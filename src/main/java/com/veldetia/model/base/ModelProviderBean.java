/*
 * Publishes the event management model as a stateless EJB, under a fixed bean name and mapped
 * name, remotely through the ModelProvider interface.
 */
package com.veldetia.model.base;

import com.veldetia.cose.spi.ModelProvider;
import com.veldetia.cose.spi.WrappedModelProvider;

import javax.ejb.Remote;
import javax.ejb.Stateless;

/**
 * Base component for this COSE model
 */
@Stateless(
	name      = "EventManagementCOSEModelProvider",
	mappedName = "ejb/cose/EventManagementCOSEModelProvider/1.0")
@Remote(ModelProvider.class)
public class ModelProviderBean extends WrappedModelProvider
{
	public ModelProviderBean()
	{
		// Each bean instance constructs its own ModelProviderImpl and passes it to the wrapper's
		// constructor.
		super (new ModelProviderImpl());
	}
}
