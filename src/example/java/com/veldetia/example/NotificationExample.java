/*
 * Runs the event model outside its host. It builds the model provider, prints its name and
 * version, and turns the key=value arguments into an attribute map. Then, for each web-service
 * worker class the provider lists, it creates a worker over one shared realm, creates an object
 * from the same map and prints it as formatted XML with its UOR.
 */
package com.veldetia.example;

import com.veldetia.cose.configuration.COSERealm;
import com.veldetia.cose.model.DomainObject;
import com.veldetia.cose.session.DomainManager;
import com.veldetia.cose.spi.ModelProvider;
import com.veldetia.cose.ws.WebServiceWorker;
import com.veldetia.model.base.ModelProviderBean;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

/**
 * Does the host's part: deploys the model provider, creates its web-service workers and hands each
 * the key=value arguments to create an object from.
 */
public class NotificationExample {

    public static void main(String[] args) throws Exception {
        ModelProvider provider = new ModelProviderBean();
        System.out.println(provider.getName() + " " + provider.getVersion());

        Map<String, String> attributes = new HashMap<>();
        for (String arg : args) {
            // The limit of 2 splits on the first "=" only, so "message=a=b" gives key "message"
            // and value "a=b". An argument with no "=" gives a one-element array, and the next
            // line then throws. A repeated key keeps its last value.
            String[] keyValue = arg.split("=", 2);
            attributes.put(keyValue[0], keyValue[1]);
        }

        COSERealm realm = new COSERealm(new DomainManager());
        for (Class<? extends WebServiceWorker> workerClass : provider.getWebServiceWorkerClasses()) {
            // Each worker class needs a public constructor that takes a COSERealm. Every worker
            // gets the same realm, and so the same DomainManager.
            WebServiceWorker worker = workerClass.getConstructor(COSERealm.class).newInstance(realm);
            DomainObject created = worker.createObject(attributes);

            // The context is built from the runtime class of the created object, so that class's
            // JAXB mapping decides the XML.
            Marshaller marshaller = JAXBContext.newInstance(created.getClass()).createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
            marshaller.marshal(created, System.out);
            // getUOR throws UniqueKeyException if the arguments did not set the object's key.
            System.out.println("UOR: " + created.getUOR());
        }
    }
}
