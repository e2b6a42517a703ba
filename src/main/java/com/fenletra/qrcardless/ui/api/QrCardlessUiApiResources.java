/*
 * Holds no members and cannot be instantiated, because its only constructor is private.
 */
package com.fenletra.qrcardless.ui.api;

public final class QrCardlessUiApiResources {
    private QrCardlessUiApiResources() {
    }
}
