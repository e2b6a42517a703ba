package com.fenletra.homebuyingcompanion.data.dto.calendaringappointment

import json.JsonFieldName

/**
 * All fields are nullable, so callers must handle a missing id, time range, location, resource or
 * status. Times are kept as raw strings.
 */
data class Appointment(
    @JsonFieldName("appointmentCategory")
    val appointmentCategory: String?,
    @JsonFieldName("appointmentType")
    val appointmentType: String?,
    @JsonFieldName("from")
    val from: String?,
    @JsonFieldName("to")
    val to: String?,
    @JsonFieldName("id")
    val id: String?,
    @JsonFieldName("location")
    val location: Location?,
    @JsonFieldName("resource")
    val resource: Resource?,
    @JsonFieldName("status")
    val status: String?,
)
