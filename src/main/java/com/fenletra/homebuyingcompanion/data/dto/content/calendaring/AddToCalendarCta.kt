package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import Na.c_2

/**
 * Every field is nullable. reminderTime is held as a String, so any time parsing, and handling of
 * a bad value, happens outside this class.
 */
data class AddToCalendarCta(
    @c_2("error")
    val error: CalendarErrorContent?,
    @c_2("reminderTime")
    val reminderTime: String?,
    @c_2("eventDescription")
    val eventDescription: String?,
    @c_2("fallbackCustomerName")
    val fallbackCustomerName: String?,
    @c_2("fallbackLenderName")
    val fallbackLenderName: String?,
    @c_2("eventTitle")
    val eventTitle: String?,
    @c_2("interactionKey")
    val interactionKey: String?,
    @c_2("text")
    val text: String?
)
