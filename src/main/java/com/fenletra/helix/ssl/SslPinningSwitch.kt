/*
 * Exposes a single read-only flag for whether SSL pinning is on.
 */
package com.fenletra.helix.ssl

interface SslPinningSwitch {
    val sslPinningEnabled: Boolean
}
