// Stand-in for the object-store framework that hosts this plug-in: only what the plug-in calls.
package com.veldetia.cose.ws;

import com.veldetia.cose.exceptions.COSEWebServiceException;
import com.veldetia.cose.model.DomainObject;

import java.util.Map;

/**
 * How the host hands web-service calls to a model's worker.
 */
public interface WebServiceWorker {

    DomainObject createObject(Map<String, String> createObjectMap) throws COSEWebServiceException;

    DomainObject updateObject(String UOR, Map<String, String> updateObjectMap) throws COSEWebServiceException;
}
