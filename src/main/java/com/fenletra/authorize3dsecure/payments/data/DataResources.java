/*
 * Has no members and cannot be instantiated, since its only constructor is private.
 */
package com.fenletra.authorize3dsecure.payments.data;

public final class DataResources {
    private DataResources() {
    }
}
