/*
 * Final class with a private constructor, so it cannot be instantiated from outside.
 */
package com.fenletra.netbank.notificationfeed.business;

public final class BusinessResources {
    private BusinessResources() {
    }
}
