/*
 * Middle layer of the appointment payload, reached through
 * AppointmentInfoResponse.appointmentInfoV1Response, holding the calendaring content under JSON
 * key appointmentInfo.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName
import com.fenletra.homebuyingcompanion.data.dto.content.calendaring.AppointmentInfoContentResponse

data class AppointmentInfoV1Response(
    @SerializedName("appointmentInfo")
    val appointmentInfoContentResponse: AppointmentInfoContentResponse
)
