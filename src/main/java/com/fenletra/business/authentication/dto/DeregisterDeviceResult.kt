/*
 * Carries one flag telling whether the device involved is the current device.
 */
package com.fenletra.business.authentication.dto

class DeregisterDeviceResult(
    val isCurrentDevice: Boolean
)
