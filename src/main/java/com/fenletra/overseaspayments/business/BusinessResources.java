/*
 * Has no members and no state, and its private constructor blocks instantiation.
 */
package com.fenletra.overseaspayments.business;

public final class BusinessResources {

    private BusinessResources() { }
}
