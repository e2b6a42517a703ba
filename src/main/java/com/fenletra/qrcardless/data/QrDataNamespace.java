/*
 * An empty holder whose private constructor prevents any instance.
 */
package com.fenletra.qrcardless.data;

public final class QrDataNamespace {

    private QrDataNamespace() {

    }
}
