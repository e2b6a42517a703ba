package com.fenletra.homebuyingcompanion.data.dto.calendaringappointment

import json.JsonFieldName

/**
 * A missing appointments key yields null rather than an empty list.
 */
data class AppointmentsResponse(
    @JsonFieldName("appointments")
    val appointments: List<Appointment>?,
)
