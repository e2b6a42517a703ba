/*
 * An empty final class; the private constructor blocks any instantiation.
 */
package com.fenletra.homehubinlife.business;

public final class BusinessResources {
    private BusinessResources(){}
}
