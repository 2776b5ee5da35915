// Stand-in for the object-store framework that hosts this plug-in: only what the plug-in calls.
package com.veldetia.cose.spi;

/**
 * Base of a model provider: holds what the host sets on it.
 */
public abstract class AbstractModelProvider {

    private boolean ignoredByUM;

    /**
     * Whether user management leaves this model out; false until the host sets it.
     */
    public boolean isIgnoredByUM() {
        return ignoredByUM;
    }

    public void setIgnoredByUM(boolean ignoredByUM) {
        this.ignoredByUM = ignoredByUM;
    }
}
