/*
 * Request body for deregisterDevice, sent as one deviceId field.
 */
package com.fenletra.helix.services.registration.dto

import com.google.gson.annotations.SerializedName

class DeregisterDeviceRequest(
  @SerializedName("deviceId") val deviceId: String
)
