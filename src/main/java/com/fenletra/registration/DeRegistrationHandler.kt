/*
 * Broadcasts the current device's deregistration to every injected consumer, calling each one once
 * in the set's iteration order.
 */
package com.fenletra.registration

import javax.inject.Inject

class DeRegistrationHandler @Inject constructor(
    private val consumers: Set<@JvmSuppressWildcards DeviceDeRegistrationEventConsumer>
) {
    fun notifyCurrentDeviceDeRegistration() {
        // An exception thrown by one consumer stops the loop, so later consumers are not notified.
        consumers.forEach(DeviceDeRegistrationEventConsumer::onDeviceDeRegistration)
    }
}
