/*
 * Gson-mapped appointment from the appointments list, nesting Location and Resource. Category,
 * type and status stay raw strings, so a non-null category must be checked before
 * AppointmentCategoryType.fromValue.
 */
package com.fenletra.homebuyingcompanion.data.dto.calendaringappointment

import com.google.gson.annotations.SerializedName

data class Appointment(
    @SerializedName("appointmentCategory")
    val appointmentCategory: String?,
    @SerializedName("appointmentType")
    val appointmentType: String?,
    @SerializedName("from")
    val from: String?,
    @SerializedName("to")
    val to: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("location")
    val location: Location?,
    @SerializedName("resource")
    val resource: Resource?,
    @SerializedName("status")
    val status: String?,
)
