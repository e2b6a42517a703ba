package com.fenletra.registration

/**
 * Passes one de-registration event to every consumer in the set; a consumer that throws stops the
 * rest.
 */
class DeRegistrationHandler(
    private val consumers: Set<DeviceDeRegistrationEventConsumer>
) {
    fun notifyCurrentDeviceDeRegistration() {
        consumers.forEach(DeviceDeRegistrationEventConsumer::onDeviceDeRegistration)
    }
}
