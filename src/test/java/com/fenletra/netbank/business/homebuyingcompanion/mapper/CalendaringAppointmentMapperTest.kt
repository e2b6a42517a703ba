/*
 * Checks CalendaringAppointmentMapper. mapCalendaringAppointmentResponseToUi turns server
 * appointments with UTC instants into local display strings and epoch milliseconds.
 * mapBrokerDetails then combines those results with the content blocks into rows for the broker
 * screen. Every test runs with the default zone set to Australia/Sydney, and the expected strings
 * depend on it.
 */
package com.fenletra.netbank.business.homebuyingcompanion.mapper

import com.fenletra.homebuyingcompanion.data.dto.calendaringappointment.Appointment
import com.fenletra.homebuyingcompanion.data.dto.calendaringappointment.AppointmentCategoryType
import com.fenletra.homebuyingcompanion.data.dto.calendaringappointment.AppointmentsResponse
import com.fenletra.homebuyingcompanion.data.dto.calendaringappointment.Resource
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentDetailsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentDetailsMapped
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerDetailsV2Content
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerDropSheetContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import java.time.Instant
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class CalendaringAppointmentMapperTest {

    private val mapper = CalendaringAppointmentMapper()
    private val zone = TimeZone.getDefault()
    private val cta = CtaContent("Book")
    private val info = AppointmentDetailsInfoContent("Appointments", "In person", "Phone", "Video", "None yet", null, cta, null, cta)
    private val broker = BrokerDetailsV2Content("Broker", "Your broker", cta, cta, null, cta, BrokerDropSheetContent("r", "e", "k", "p", cta))

    @Before
    fun sydney() = TimeZone.setDefault(TimeZone.getTimeZone("Australia/Sydney"))

    @After
    fun restore() = TimeZone.setDefault(zone)

    /**
     * Builds an appointment with fixed type and status values. Only id, category, resource and the
     * two times vary between tests.
     */
    private fun appointment(id: String?, category: String, resource: Resource?, from: String?, to: String?) =
        Appointment(category, "Home loan", from, to, id, null, resource, "Booked")

    @Test
    fun serverAppointmentsGetLocalTimesDayAndEpochMillis() {
        val response = AppointmentsResponse(listOf(
            appointment("a1", "Z50", Resource("Jane", "Doe", null), "2024-03-01T03:00:00Z", "2024-03-01T03:30:00Z"),
            appointment("a2", "Z51", null, "2024-03-01T13:15:00Z", null)
        ))
        val (first, second) = mapper.mapCalendaringAppointmentResponseToUi(response).appointments!!

        assertEquals(listOf("2pm", "2:30pm", "Friday, 1 Mar 2024"), listOf(first.fromTime, first.toTime, first.scheduledDay))
        assertEquals(Instant.parse("2024-03-01T03:00:00Z").toEpochMilli(), first.appointmentBeginTime)
        assertEquals(Instant.parse("2024-03-01T03:30:00Z").toEpochMilli(), first.appointmentEndTime)
        assertEquals("Jane", first.resource?.firstName)
        // A missing end time gives empty toTime and to strings, and an end time in milliseconds of
        // 0 rather than null.
        assertEquals(listOf("12:15am", "", "", "Saturday, 2 Mar 2024"), listOf(second.fromTime, second.toTime, second.to, second.scheduledDay))
        assertEquals(0L, second.appointmentEndTime)
    }

    @Test
    fun emptyMissingAndIncompleteAppointmentLists() {
        // An empty list maps to an empty list, while a null response maps to a null list.
        assertEquals(0, mapper.mapCalendaringAppointmentResponseToUi(AppointmentsResponse(emptyList())).appointments?.size)
        assertNull(mapper.mapCalendaringAppointmentResponseToUi(null).appointments)
        // An appointment with no id and no times is rejected with IllegalArgumentException instead
        // of being skipped.
        val broken = AppointmentsResponse(listOf(appointment(null, "Z50", null, null, null)))
        assertTrue(runCatching { mapper.mapCalendaringAppointmentResponseToUi(broken) }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun brokerDetailsListEachAppointmentWithPersonTypeAndTimeRange() {
        val appointments = mapper.mapCalendaringAppointmentResponseToUi(AppointmentsResponse(listOf(
            appointment("a1", "Z52", Resource("Jane", "Doe", null), "2024-03-01T03:00:00Z", "2024-03-01T03:30:00Z"),
            appointment("a2", "Z99", Resource("Jane", "", null), null, null)
        )))

        val details = mapper.mapBrokerDetails("Sam", info, broker, appointments)
        // Each row holds the id, the person's full name, the type, the type label, the scheduled
        // day, the from-to range and the cta. In the second row an empty last name leaves the
        // whole name empty, not just Jane. Its label and day are also empty, and the range is only
        // the separator between two empty times.
        assertEquals(listOf(
            AppointmentDetailsMapped("a1", "Jane Doe", AppointmentCategoryType.PHONE, "Phone", "Friday, 1 Mar 2024", "2pm - 2:30pm", cta, null),
            AppointmentDetailsMapped("a2", "", AppointmentCategoryType.UNKNOWN, "", "", " - ", cta, null)
        ), details.appointmentDetails)
        assertEquals("Sam", details.name)
        assertEquals("None yet", details.appointmentEmptyMessage)

        // Without the info content, or without appointments, there are no rows at all: the result
        // is null, not an empty list.
        assertNull(mapper.mapBrokerDetails("Sam", null, broker, appointments).appointmentDetails)
        assertNull(mapper.mapBrokerDetails("Sam", info, broker, null).appointmentDetails)
    }
}
