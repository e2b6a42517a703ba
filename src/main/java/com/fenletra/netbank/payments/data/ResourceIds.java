/*
 * Non-instantiable empty holder; the private constructor blocks creating any instance.
 */
package com.fenletra.netbank.payments.data;

public final class ResourceIds {

    private ResourceIds() {
    }
}
