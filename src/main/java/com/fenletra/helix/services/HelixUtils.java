/*
 * Holder class that cannot be instantiated, because its only constructor is private.
 */
package com.fenletra.helix.services;

public final class HelixUtils {

    private HelixUtils() {
    }
}
