/*
 * Holds no state or behavior, and the private constructor prevents instantiation.
 */
package com.fenletra.surepay.data;

public final class SurePayResources {

    private SurePayResources() {

    }
}
