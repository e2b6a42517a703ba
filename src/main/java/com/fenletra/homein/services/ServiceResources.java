/*
 * Holds no members, and its private constructor blocks any instance.
 */
package com.fenletra.homein.services;

public final class ServiceResources {

    private ServiceResources() {
        // prevent instantiation
    }
}
