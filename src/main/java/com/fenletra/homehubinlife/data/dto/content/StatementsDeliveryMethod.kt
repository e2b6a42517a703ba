package com.fenletra.homehubinlife.data.dto.content

import Na.c_2

/**
 * The labels and the switch link are nullable, so each needs a null check.
 */
data class StatementsDeliveryMethod(
    @c_2("label")
    val label: String?,
    @c_2("paperLabel")
    val paperLabel: String?,
    @c_2("onlineLabel")
    val onlineLabel: String?,
    @c_2("switchLink")
    val switchLink: LoanOnboardingLink?,
)
