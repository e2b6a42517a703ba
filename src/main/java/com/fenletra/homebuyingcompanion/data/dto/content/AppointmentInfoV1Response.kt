package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName
import com.fenletra.homebuyingcompanion.data.dto.content.calendaring.AppointmentInfoContentResponse

/**
 * Non-null field: the "appointmentInfo" object is required inside the "v1.0" wrapper.
 */
data class AppointmentInfoV1Response(
    @JsonFieldName("appointmentInfo")
    val appointmentInfoContentResponse: AppointmentInfoContentResponse
)
