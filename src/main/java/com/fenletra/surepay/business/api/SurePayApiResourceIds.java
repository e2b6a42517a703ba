/*
 * Holds no members and cannot be instantiated, since its constructor is private.
 */
package com.fenletra.surepay.business.api;

public final class SurePayApiResourceIds {
    private SurePayApiResourceIds() {
    }
}
