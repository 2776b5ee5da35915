// Stand-in for the object-store framework that hosts this plug-in: only what the plug-in calls.
package com.veldetia.cose.annotations;

/**
 * Marks code written by the model generator.
 */
public @interface Generated {
}
