/*
 * Implements the appointment contract by forwarding each call to the injected service, with
 * failure handling added only on the fetch path.
 */
package com.fenletra.homebuyingcompanion.data.repository.calendaringappointment

import com.fenletra.homebuyingcompanion.data.dto.calendaringappointment.AppointmentsResponse
import com.fenletra.homebuyingcompanion.data.service.calendaringappointment.CalendaringAppointmentService

class CalendaringAppointmentRepositoryImpl(
    private val calendaringAppointmentService: CalendaringAppointmentService
) : CalendaringAppointmentRepository {

    /**
     * Any exception from the service turns into a null result, so callers see null instead of an
     * error.
     */
    override suspend fun getAppointments(type: String?, statuses: List<String>): AppointmentsResponse? {

        return try {
            calendaringAppointmentService.getAppointments(
            type,
            statuses
        )
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Nothing is caught here, so a failure from the service reaches the caller.
     */
    override suspend fun cancelAppointment(appointmentId: String) = calendaringAppointmentService.cancelAppointment(appointmentId)
}
