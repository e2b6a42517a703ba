/*
 * Contains nothing; its private constructor prevents instantiation of this holder class.
 */
package com.fenletra.registertrip.data;

public final class RegisterTripDataResources {
    private RegisterTripDataResources() {}
}
