// Stand-in for the object-store framework that hosts this plug-in: only what the plug-in calls.
package com.veldetia.ria.server.api.annotations;

/**
 * Marks a class exposed to the framework's rich client.
 */
public @interface FlexEntity {
}
