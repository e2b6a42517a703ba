/*
 * Declares a final class with no members, and its private constructor blocks instantiation.
 */
package com.fenletra.recategorisation.business;

public final class BusinessResources {

    private BusinessResources() {
    }
}
