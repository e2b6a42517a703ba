/*
 * Gson model for the home loan breakdown content: balance, reserved and available sections, two
 * footers, and extra text shown when the balance is zero. Every field is nullable, so a key
 * missing from the JSON leaves its property null rather than failing.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

/**
 * Several properties are named differently from their JSON keys: alternateBalanceDescription fills
 * zeroBalanceDescription, thingsToKnow* fills footer1*, tellMeMore* fills footer2*, and
 * howRedrawWorks* fills zeroBalanceAdditionalInfo*. Renaming a property keeps the mapping, but the
 * SerializedName value must stay as it is.
 */
data class HomeLoanBreakdownContentResponse(
    @SerializedName("balanceTitle") val balanceTitle: String?,
    @SerializedName("balanceDescription") val balanceDescription: String?,
    @SerializedName("alternateBalanceDescription") val zeroBalanceDescription: String?,
    @SerializedName("reservedTitle") val reservedTitle: String?,
    @SerializedName("reservedDescription") val reservedDescription: String?,
    @SerializedName("availableTitle") val availableTitle: String?,
    @SerializedName("availableDescription") val availableDescription: String?,
    @SerializedName("thingsToKnowTitle") val footer1Title: String?,
    @SerializedName("thingsToKnowDescription") val footer1Description: String?,
    @SerializedName("thingsToKnowActionText") val footer1ActionText: String?,
    @SerializedName("thingsToKnowActionUri") val footer1ActionUri: String?,
    @SerializedName("tellMeMoreTitle") val footer2Title: String?,
    @SerializedName("tellMeMoreDescription") val footer2Description: String?,
    @SerializedName("tellMeMoreActionText") val footer2ActionText: String?,
    @SerializedName("tellMeMoreActionUri") val footer2ActionUri: String?,
    @SerializedName("howRedrawWorksTitle") val zeroBalanceAdditionalInfoTitle: String?,
    @SerializedName("howRedrawWorksDescription") val zeroBalanceAdditionalInfoDescription: String?
)
