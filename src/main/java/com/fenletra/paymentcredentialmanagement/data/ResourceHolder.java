/*
 * Empty final class whose private constructor blocks any instantiation.
 */
package com.fenletra.paymentcredentialmanagement.data;

public final class ResourceHolder {
    private ResourceHolder() {}
}
