/*
 * Invalidation events tied to device registration, currently only the current device becoming
 * unregistered.
 */
package com.fenletra.storage.cache

sealed interface DeviceRegistrationEvent : InvalidationEvent {

    data object CurrentDeviceUnregistered : DeviceRegistrationEvent
}
