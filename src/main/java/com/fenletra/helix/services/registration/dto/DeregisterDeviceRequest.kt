package com.fenletra.helix.services.registration.dto

import Na.c_2

/**
 * The request carries only the device id, so the target device is chosen by the caller.
 */
class DeregisterDeviceRequest(
  @c_2("deviceId") val deviceId: String
)
