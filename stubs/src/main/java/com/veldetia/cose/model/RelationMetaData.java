// Stand-in for the object-store framework that hosts this plug-in: only what the plug-in calls.
package com.veldetia.cose.model;

/**
 * Describes a relation of a domain class; the stand-in has no relations.
 */
public class RelationMetaData {
}
