/*
 * Holds the text and event details for an add-to-calendar action, read by Gson from the JSON keys
 * named in each @SerializedName.
 */
package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import com.google.gson.annotations.SerializedName

/**
 * Every field may be null, and reminderTime stays a String, so any conversion to a time happens
 * outside this class.
 */
data class AddToCalendarCta(
    @SerializedName("error")
    val error: CalendarErrorContent?,
    @SerializedName("reminderTime")
    val reminderTime: String?,
    @SerializedName("eventDescription")
    val eventDescription: String?,
    @SerializedName("fallbackCustomerName")
    val fallbackCustomerName: String?,
    @SerializedName("fallbackLenderName")
    val fallbackLenderName: String?,
    @SerializedName("eventTitle")
    val eventTitle: String?,
    @SerializedName("interactionKey")
    val interactionKey: String?,
    @SerializedName("text")
    val text: String?
)
