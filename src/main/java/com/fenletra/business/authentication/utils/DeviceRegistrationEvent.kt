/*
 * Closed set of two registration events, each a singleton data object.
 */
package com.fenletra.business.authentication.utils

sealed interface DeviceRegistrationEvent {

    data object DeviceRegistered : DeviceRegistrationEvent

    data object CurrentDeviceRegistrationRemoved : DeviceRegistrationEvent
}
