/*
 * Holds content strings and call-to-action blocks for the appointment details view, read by Gson
 * from the appointmentDetails key of AppointmentInfoContentResponse.
 */
package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import com.google.gson.annotations.SerializedName
import com.fenletra.homebuyingcompanion.data.dto.content.Cta

/**
 * Each of in-person, phone and video has its own title. The JSON key cancelCTA is stored as
 * appointmentCancelCta, and every property stays null when its key is absent.
 */
data class AppointmentDetailsInfo(
        @field:SerializedName("title") val title: String?,
        @field:SerializedName("inPersonTitle") val inPersonTitle: String?,
        @field:SerializedName("phoneTitle") val phoneTitle: String?,
        @field:SerializedName("videoTitle") val videoTitle: String?,
        @field:SerializedName("errorMessage") val errorMessage: String?,
        @field:SerializedName("emptyMessage") val emptyMessage: String?,
        @field:SerializedName("primaryCTA") val primaryCta: Cta?,
        @field:SerializedName("cancelCTA") val appointmentCancelCta: AppointmentCancelCta?,
        @field:SerializedName("bookCTA") val bookCta: Cta?
)
