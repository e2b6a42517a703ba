/*
 * Exposes whether the device's keyguard is secured, as a single query.
 */
package com.fenletra.digitalwallet.tapandpay.business.manager

interface DeviceManager {
    fun isKeyguardSecure(): Boolean
}
