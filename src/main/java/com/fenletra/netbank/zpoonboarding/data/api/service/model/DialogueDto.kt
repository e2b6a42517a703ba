package com.fenletra.netbank.zpoonboarding.data.api.service.model

import Na.c_2

/**
 * Only heading is non-null, so a payload without it cannot build a valid dialogue; buttons are
 * optional.
 */
data class DialogueDto(
    @c_2("heading")
    val heading: String,
    @c_2("subHeading")
    val subHeading: String? = null,
    @c_2("primaryButton")
    val primaryButton: ActionButtonContent? = null,
    @c_2("secondaryButton")
    val secondaryButton: ActionButtonContent? = null
)
