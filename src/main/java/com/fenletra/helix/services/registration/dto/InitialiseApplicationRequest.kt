/*
 * Request body for initialiseApplication, carrying only the device info.
 */
package com.fenletra.helix.services.registration.dto

import com.google.gson.annotations.SerializedName

class InitialiseApplicationRequest(
  @SerializedName("deviceInfo") val device: Device
)
