package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import Na.c_2
import com.fenletra.homebuyingcompanion.data.dto.content.Cta

/**
 * Error content with a title, subtitle and one OK CTA. Any of them may be null.
 */
data class AppointmentError(
        @field:c_2("okCTA") val okCta: Cta?,
        @field:c_2("subTitle") val subTitle: String?,
        @field:c_2("title") val title: String?
)
