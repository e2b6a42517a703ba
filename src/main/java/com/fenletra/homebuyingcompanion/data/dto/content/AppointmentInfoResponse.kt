/*
 * Wraps the payload found under the literal JSON key v1.0, which Gson does not read as a dotted
 * path.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class AppointmentInfoResponse(
    @SerializedName("v1.0")
    val appointmentInfoV1Response: AppointmentInfoV1Response
)
