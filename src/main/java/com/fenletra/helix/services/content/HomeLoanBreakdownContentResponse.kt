package com.fenletra.helix.services.content

import serialization.JsonFieldName

/**
 * Kotlin property names differ from some JSON keys, so renaming a property is safe but changing an
 * annotation string breaks mapping. Every field is nullable because any key may be absent from the
 * content payload.
 */
data class HomeLoanBreakdownContentResponse(
    @JsonFieldName("balanceTitle") val balanceTitle: String?,
    @JsonFieldName("balanceDescription") val balanceDescription: String?,
    @JsonFieldName("alternateBalanceDescription") val zeroBalanceDescription: String?,
    @JsonFieldName("reservedTitle") val reservedTitle: String?,
    @JsonFieldName("reservedDescription") val reservedDescription: String?,
    @JsonFieldName("availableTitle") val availableTitle: String?,
    @JsonFieldName("availableDescription") val availableDescription: String?,
    @JsonFieldName("thingsToKnowTitle") val footer1Title: String?,
    @JsonFieldName("thingsToKnowDescription") val footer1Description: String?,
    @JsonFieldName("thingsToKnowActionText") val footer1ActionText: String?,
    @JsonFieldName("thingsToKnowActionUri") val footer1ActionUri: String?,
    @JsonFieldName("tellMeMoreTitle") val footer2Title: String?,
    @JsonFieldName("tellMeMoreDescription") val footer2Description: String?,
    @JsonFieldName("tellMeMoreActionText") val footer2ActionText: String?,
    @JsonFieldName("tellMeMoreActionUri") val footer2ActionUri: String?,
    @JsonFieldName("howRedrawWorksTitle") val zeroBalanceAdditionalInfoTitle: String?,
    @JsonFieldName("howRedrawWorksDescription") val zeroBalanceAdditionalInfoDescription: String?
)
