/*
 * Typed appointment statuses holding the lowercase strings from QueryParams.kt; no lookup by
 * string.
 */
package com.fenletra.homebuyingcompanion.data.dto.calendaringappointment

enum class AppointmentStatus(val value: String) {
    CONFLICT(CONFLICT_VALUE),
    CANCELLED(CANCELLED_VALUE),
    OPEN(OPEN_VALUE),
    NEW(NEW_VALUE),
    COMPLETED(COMPLETED_VALUE)
}
