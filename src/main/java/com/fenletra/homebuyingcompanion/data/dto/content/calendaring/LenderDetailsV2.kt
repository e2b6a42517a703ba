package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import Na.c_2
import com.fenletra.homebuyingcompanion.data.dto.content.Cta

/**
 * Content for the second lender-details layout. Every field is nullable, so a missing key in the
 * payload yields null rather than failing parsing.
 */
data class LenderDetailsV2(
    @c_2("title")
    val title: String?,
    @c_2("noLenderTitle")
    val noLenderTitle: String?,
    @c_2("roleTitle")
    val roleTitle: String?,
    @c_2("primaryCTA")
    val primaryCta: Cta?,
    @c_2("callCTA")
    val callCta: Cta?,
    @c_2("smsCTA")
    val smsCta: Cta?,
    @c_2("emailCTA")
    val emailCta: Cta?,
    @c_2("dropSheet")
    val dropSheet: LenderDropSheet?
)
