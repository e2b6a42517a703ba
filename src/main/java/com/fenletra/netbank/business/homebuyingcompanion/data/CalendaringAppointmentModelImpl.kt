/*
 * Implements the appointment model by delegation: fetching and cancelling appointments go to the
 * repository, and every mapping call goes to the mapper unchanged. Only getCalendaringAppointments
 * uses both, feeding the repository result straight into the mapper. The class keeps no state of
 * its own, so its methods need no set call order, and nullable arguments other than the cancel ID
 * reach the mapper as they came.
 */
package com.fenletra.netbank.business.homebuyingcompanion.data

import com.fenletra.homebuyingcompanion.data.repository.calendaringappointment.CalendaringAppointmentRepository
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.Lender
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentDetailsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppointmentInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerDetailMappedContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerDetailsV2Content
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendarEventContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalendaringAppointmentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderDetailMappedContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderDetailsV2Content
import com.fenletra.netbank.business.homebuyingcompanion.mapper.CalendaringAppointmentMapper

/**
 * Implementation for CalendaringAppointmentModel.
 */
internal class CalendaringAppointmentModelImpl constructor(
    private val calendaringAppointmentMapper: CalendaringAppointmentMapper,
    private val calendaringAppointmentRepository: CalendaringAppointmentRepository
) : CalendaringAppointmentModel {

    /**
     * The repository result goes straight into the mapper; type is passed through as it is and
     * null statuses as an empty list (the service sends no status filter for either).
     */
    override suspend fun getCalendaringAppointments(type: String?, statuses: List<String>?)
    : CalendaringAppointmentContent {
        // The repository call finishes before any mapping starts, so an exception from it reaches
        // the caller without the mapper being called.
        return calendaringAppointmentMapper.mapCalendaringAppointmentResponseToUi(calendaringAppointmentRepository
            .getAppointments(type, statuses.orEmpty()))
    }

    /**
     * A plain pass-through that does not suspend, so it can be called outside a coroutine; the
     * mapper alone builds the event from the info content, the appointment, the location and the
     * first name.
     */
    override fun getCalendarEvent(appointmentInfoContent: AppointmentInfoContent,
                                  appointment: AppointmentContent,
                                  location: String,
                                  customerFirstName: String): CalendarEventContent {
        return calendaringAppointmentMapper.mapCalendarEvent(appointmentInfoContent, appointment,
            location, customerFirstName)
    }

    /**
     * Only brokerName and the V2 broker details are non-null here; null details info or
     * appointment content reach the mapper as they are, and the mapper decides how to treat them.
     */
    override fun getMappedBrokerDetails(brokerName: String,
                                        appointmentDetailsInfo: AppointmentDetailsInfoContent?,
                                        brokerDetailsV2Content: BrokerDetailsV2Content,
                                        calendaringAppointment: CalendaringAppointmentContent?)
                                                : BrokerDetailMappedContent {
        return calendaringAppointmentMapper.mapBrokerDetails(brokerName, appointmentDetailsInfo,
            brokerDetailsV2Content, calendaringAppointment)
    }

    /**
     * A null ID fails here with IllegalArgumentException, as the service's path needs one.
     */
    override suspend fun cancelAppointment(appointmentId: String?) {
        // This returns nothing, and a call that does not throw is the only sign of success.
        // Nothing here updates a CalendaringAppointmentContent already fetched, so a caller
        // holding one must call getCalendaringAppointments again to see the cancellation.
        calendaringAppointmentRepository.cancelAppointment(requireNotNull(appointmentId))
    }

    /**
     * The lender, details info and appointment content may each be null, and all of them go to the
     * mapper unchanged; only lenderDetailsV2Content must be present.
     */
    override fun getMappedLenderDetails(lenderDetail: Lender?,
                                        appointmentDetailsInfo: AppointmentDetailsInfoContent?,
                                        lenderDetailsV2Content: LenderDetailsV2Content,
                                        calendaringAppointment: CalendaringAppointmentContent?)
                                                : LenderDetailMappedContent {
        return calendaringAppointmentMapper.mapLenderDetails(lenderDetail,
            appointmentDetailsInfo, lenderDetailsV2Content, calendaringAppointment)
    }
}
