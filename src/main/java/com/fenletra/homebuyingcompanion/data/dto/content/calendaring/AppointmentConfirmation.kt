package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import Na.c_2
import com.fenletra.homebuyingcompanion.data.dto.content.Cta

/**
 * Both CTAs are nullable, so either choice may be missing.
 */
data class AppointmentConfirmation(
    @c_2("noCTA")
    val noCta: Cta?,
    @c_2("text")
    val text: String?,
    @c_2("yesCTA")
    val yesCta: Cta?
)
