package com.fenletra.dto.investmentnotification

import Na.c_2

/**
 * Unlike CTAButtonsData, carries analyticsTag and has no dismiss flag.
 */
data class CtaButton(
    @field:c_2("type") val type: String?,
    @field:c_2("label") val label: String?,
    @field:c_2("behaviour") val behaviour: CtaButtonBehaviour?,
    @field:c_2("analyticsTag") val analyticsTag: String?
)
