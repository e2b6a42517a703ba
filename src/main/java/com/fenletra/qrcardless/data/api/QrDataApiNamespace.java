/*
 * Declares nothing, and its private constructor rules out instantiation.
 */
package com.fenletra.qrcardless.data.api;

public final class QrDataApiNamespace {

    private QrDataApiNamespace() {

    }
}
