package com.fenletra.netbank.business.homebuyingcompanion.data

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

/**
 * Interface for getting appointment contents as a UI model.
 */
interface CalendaringAppointmentModel {

    /**
     * Suspend function which retrieves a CalendaringAppointmentContent object containing the appointments.
     * @param type A string which gives a category to filter the appointments by.
     * @param statuses A list of the string keywords to include when filtering the appointments.
     * @return A list of appointments returned reformatted as a CalendaringAppointmentContent UI model object.
     */
    suspend fun getCalendaringAppointments(type: String?, statuses: List<String>?)
    : CalendaringAppointmentContent

    /**
     * Returns a CalendarEventContent object based on an AppointmentContent.
     * @param appointmentInfoContent The info needed to set up the calendar event.
     * @param appointment The appointment which gets used to determine the date and time of the event.
     * @param location The location of the appointment.
     * @param customerFirstName The first name of the customer.
     * @return A CalendarEventContent object with all the data and strings needed to be added to the calendar.
     */
    fun getCalendarEvent(appointmentInfoContent: AppointmentInfoContent, appointment: AppointmentContent,
                         location: String, customerFirstName: String): CalendarEventContent

    /**
     * Function which reformats the broker details for the appointment details screen.
     * @param brokerName The name of the customer's broker.
     * @param appointmentDetailsInfo The UI model object for information about the appointment.
     * @param brokerDetailsV2Content The broker details on all the brokers.
     * @param calendaringAppointment The appointment and its broker.
     * @return A BrokerDetailMappedContent object which contains the mapped broker details.
     */
    fun getMappedBrokerDetails(brokerName: String,
                               appointmentDetailsInfo: AppointmentDetailsInfoContent?,
                               brokerDetailsV2Content: BrokerDetailsV2Content,
                               calendaringAppointment: CalendaringAppointmentContent?)
                                                    : BrokerDetailMappedContent

    /**
     * Function which cancels an appointment for a customer using the appointment's ID.
     * @param appointmentId The appointment ID of the appointment that the customer wishes to cancel.
     */
    suspend fun cancelAppointment(appointmentId: String?)

    /**
     * Function which reformats the lender details for the appointment details screen.
     * @param lenderDetail The data object containing all information about the customer's lender.
     * @param appointmentDetailsInfo The UI model object for information about the appointment.
     * @param lenderDetailsV2Content The lender details on all the lenders.
     * @param calendaringAppointment The data object containing the list of appointments.
     * @return A LenderDetailMappedContent object which contains the mapped lender details.
     */
    fun getMappedLenderDetails(lenderDetail: Lender?,
                               appointmentDetailsInfo: AppointmentDetailsInfoContent?,
                               lenderDetailsV2Content: LenderDetailsV2Content,
                               calendaringAppointment: CalendaringAppointmentContent?)
                                                        : LenderDetailMappedContent
}
