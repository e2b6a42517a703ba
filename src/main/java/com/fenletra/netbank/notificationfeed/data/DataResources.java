/*
 * Final class with a private constructor, so it cannot be instantiated from outside.
 */
package com.fenletra.netbank.notificationfeed.data;

public final class DataResources {
    private DataResources() {
    }
}
