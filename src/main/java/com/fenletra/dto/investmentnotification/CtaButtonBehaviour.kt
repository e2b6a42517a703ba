/*
 * Same JSON shape as BehaviourData: type, target and parameter strings, all nullable.
 */
package com.fenletra.dto.investmentnotification

import com.google.gson.annotations.SerializedName

data class CtaButtonBehaviour(
    @field:SerializedName("type") val type: String?,
    @field:SerializedName("target") val target: String?,
    @field:SerializedName("parameters") val parameters: List<String>?
)
