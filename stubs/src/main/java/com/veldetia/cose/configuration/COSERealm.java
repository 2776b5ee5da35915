// Stand-in for the object-store framework that hosts this plug-in: only what the plug-in calls.
package com.veldetia.cose.configuration;

import com.veldetia.cose.session.DomainManager;

/**
 * What the host hands a web-service worker: the domain manager it works through.
 */
public class COSERealm {

    private final DomainManager domainManager;

    public COSERealm(DomainManager domainManager) {
        this.domainManager = domainManager;
    }

    public DomainManager getDomainManager() {
        return domainManager;
    }
}
