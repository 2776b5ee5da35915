// Stand-in for the object-store framework that hosts this plug-in: only what the plug-in calls.
package com.veldetia.cose.spi;

/**
 * Names a model that another model depends on.
 */
public class ModelProviderVersion {
}
