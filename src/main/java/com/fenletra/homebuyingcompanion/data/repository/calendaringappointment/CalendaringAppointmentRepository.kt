/*
 * Contract for loading appointments, filtered by an optional type and a list of statuses, and for
 * cancelling one appointment by id.
 */
package com.fenletra.homebuyingcompanion.data.repository.calendaringappointment

import com.fenletra.homebuyingcompanion.data.dto.calendaringappointment.AppointmentsResponse

interface CalendaringAppointmentRepository {
    suspend fun getAppointments(type: String?, statuses: List<String>): AppointmentsResponse?
    suspend fun cancelAppointment(appointmentId: String)
}
