package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import Na.c_2
import com.fenletra.homebuyingcompanion.data.dto.content.Cta

/**
 * Content for the appointment details view. All fields are nullable, so callers must handle absent
 * text or CTAs. The key "primaryCTA" maps to primaryCta, and "cancelCTA" maps to
 * appointmentCancelCta.
 */
data class AppointmentDetailsInfo(
        @field:c_2("title") val title: String?,
        @field:c_2("inPersonTitle") val inPersonTitle: String?,
        @field:c_2("phoneTitle") val phoneTitle: String?,
        @field:c_2("videoTitle") val videoTitle: String?,
        @field:c_2("errorMessage") val errorMessage: String?,
        @field:c_2("emptyMessage") val emptyMessage: String?,
        @field:c_2("primaryCTA") val primaryCta: Cta?,
        @field:c_2("cancelCTA") val appointmentCancelCta: AppointmentCancelCta?,
        @field:c_2("bookCTA") val bookCta: Cta?
)
