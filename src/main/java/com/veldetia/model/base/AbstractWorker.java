/*
 * Empty abstract base type that declares no members, state or behavior.
 */
package com.veldetia.model.base;

public abstract class AbstractWorker {
}
