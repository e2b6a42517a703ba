/*
 * Callback for code that must react when the current device is deregistered.
 */
package com.fenletra.registration

interface DeviceDeRegistrationEventConsumer {

    fun onDeviceDeRegistration()
}
