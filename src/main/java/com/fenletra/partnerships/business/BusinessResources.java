/*
 * Empty final holder; the private constructor blocks instantiation from outside.
 */
package com.fenletra.partnerships.business;

public final class BusinessResources {

    private BusinessResources() {
    }
}
