package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import Na.c_2
import com.fenletra.homebuyingcompanion.data.dto.content.Cta

/**
 * Labels for the lender contact sheet. Keys are mapped by the annotation, so renaming a property
 * does not change the expected JSON key.
 */
data class LenderDropSheet(
    @c_2("roleTitle")
    val roleTitle: String?,
    @c_2("emailTitle")
    val emailTitle: String?,
    @c_2("interactionKey")
    val interactionKey: String?,
    @c_2("phoneTitle")
    val phoneTitle: String?,
    @c_2("preferredTimeTitle")
    val preferredTimeTitle: String?,
    @c_2("timeZoneTitle")
    val timeZoneTitle: String?,
    @c_2("locationTitle")
    val locationTitle: String?,
    @c_2("cancelCTA")
    val cancelCta: Cta?
)
