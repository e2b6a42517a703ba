/*
 * Holds no members; its private constructor keeps it from ever being instantiated.
 */
package com.fenletra.qrcardless.business;

public final class QrBusinessNamespace {
    private QrBusinessNamespace()
    {

    }
}
