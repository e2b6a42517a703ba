package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import Na.c_2

/**
 * Appointment content. "details" nests an AppointmentDetails, which carries its own "none" text as
 * well.
 */
data class AppointmentInfo(
    @field:c_2("details") val details: AppointmentDetails?,
    @field:c_2("none") val none: String?,
    @field:c_2("scheduled") val scheduled: String?,
)
