/*
 * Button with a type, a label, an analytics tag and a CtaButtonBehaviour; each JSON key maps to
 * the same-named nullable field.
 */
package com.fenletra.dto.investmentnotification

import com.google.gson.annotations.SerializedName

data class CtaButton(
    @field:SerializedName("type") val type: String?,
    @field:SerializedName("label") val label: String?,
    @field:SerializedName("behaviour") val behaviour: CtaButtonBehaviour?,
    @field:SerializedName("analyticsTag") val analyticsTag: String?
)
