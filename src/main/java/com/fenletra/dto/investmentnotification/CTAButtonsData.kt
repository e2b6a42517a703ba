/*
 * Button with a type, a label and nested BehaviourData; dismiss is a nullable Boolean, so a
 * missing key gives null, not false.
 */
package com.fenletra.dto.investmentnotification

import com.google.gson.annotations.SerializedName

data class CTAButtonsData(
    @field:SerializedName("type") val type: String?,
    @field:SerializedName("label") val label: String?,
    @field:SerializedName("dismiss") val dismiss: Boolean?,
    @field:SerializedName("behaviour") val behaviour: BehaviourData?
)
