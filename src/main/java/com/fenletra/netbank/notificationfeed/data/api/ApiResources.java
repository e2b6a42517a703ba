/*
 * Final class with a private constructor, so it cannot be instantiated from outside.
 */
package com.fenletra.netbank.notificationfeed.data.api;

public final class ApiResources {
    private ApiResources() {
    }
}
