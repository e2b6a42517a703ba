/*
 * Describes an action by its type, target and list of parameters; each field is nullable.
 */
package com.fenletra.dto.investmentnotification

import com.google.gson.annotations.SerializedName

data class BehaviourData(
    @field:SerializedName("type") val type: String?,
    @field:SerializedName("target") val target: String?,
    @field:SerializedName("parameters") val parameters: List<String>?
)
