/*
 * Holds no members; the private constructor stops any instance from being created.
 */
package com.fenletra.registertrip.business;

public final class RegisterTripBusinessResources {
    private RegisterTripBusinessResources() {}
}
