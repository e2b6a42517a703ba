package com.fenletra.dto.investmentnotification

import Na.c_2

/**
 * Same shape as CtaButtonBehaviour; parameters may be null, distinct from an empty list.
 */
data class BehaviourData(
    @field:c_2("type") val type: String?,
    @field:c_2("target") val target: String?,
    @field:c_2("parameters") val parameters: List<String>?
)
