package com.fenletra.dto.investmentnotification

import Na.c_2

/**
 * Every field is nullable, so a missing dismiss is null, not false.
 */
data class CTAButtonsData(
    @field:c_2("type") val type: String?,
    @field:c_2("label") val label: String?,
    @field:c_2("dismiss") val dismiss: Boolean?,
    @field:c_2("behaviour") val behaviour: BehaviourData?
)
