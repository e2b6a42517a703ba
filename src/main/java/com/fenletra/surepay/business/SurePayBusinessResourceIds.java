/*
 * Holds no members and cannot be instantiated, since its constructor is private.
 */
package com.fenletra.surepay.business;

public final class SurePayBusinessResourceIds {
    private SurePayBusinessResourceIds() {
    }
}
