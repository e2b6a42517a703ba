package com.fenletra.dto.investmentnotification

import Na.c_2

/**
 * Same keys as BehaviourData; the two classes are not interchangeable types.
 */
data class CtaButtonBehaviour(
    @field:c_2("type") val type: String?,
    @field:c_2("target") val target: String?,
    @field:c_2("parameters") val parameters: List<String>?
)
