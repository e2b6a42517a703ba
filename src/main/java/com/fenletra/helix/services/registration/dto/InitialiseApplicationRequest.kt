package com.fenletra.helix.services.registration.dto

import Na.c_2

/**
 * Carries only the device info, serialised under the name deviceInfo.
 */
class InitialiseApplicationRequest(
  @c_2("deviceInfo") val device: Device
)
