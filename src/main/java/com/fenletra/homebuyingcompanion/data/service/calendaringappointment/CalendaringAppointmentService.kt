/*
 * Declares Retrofit calls to the appointments service: one cancels an appointment by id, and one
 * lists appointments filtered by type and statuses.
 */
package com.fenletra.homebuyingcompanion.data.service.calendaringappointment

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.fenletra.homebuyingcompanion.data.dto.calendaringappointment.AppointmentsResponse

interface CalendaringAppointmentService {

    @POST("retail/appointments.edge/v1/appointments/{appointmentId}/cancel")
    suspend fun cancelAppointment(
        @Path("appointmentId") appointmentId: String,
    )

    /**
     * A null type drops that parameter from the query, and each status becomes its own repeated
     * parameter; for example, listOf("A", "B") gives status=A&status=B, and an empty list adds
     * none.
     */
    @GET("retail/appointments.edge/v1/appointments")
    suspend fun getAppointments(
        @Query("type") type: String?,
        @Query("status") statuses: List<String>,
    ): AppointmentsResponse
}
