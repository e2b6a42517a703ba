/*
 * Gson maps each JSON key named in @SerializedName onto a nullable property, so a key missing from
 * the payload leaves null rather than failing. Several CTA keys share the ViewLetterCTA type.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("code") val statusCode: String?,
    @SerializedName("displayName") val displayName: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("genericDescription") val genericDescription: String?,
    @SerializedName("noLetterDisclaimer") val noLetterDisclaimer: String?,
    @SerializedName("amountLabel") val amountLabel: AmountLabel?,
    @SerializedName("secondLabel") val secondLabel: AmountLabel?,
    @SerializedName("thirdLabel") val thirdLabel: AmountLabel?,
    @SerializedName("expiredDetails") val expiredDetails: ExpiredDetails?,
    @SerializedName("viewLetterCTA") val viewLetterCTA: ViewLetterCTA?,
    @SerializedName("renewCTA") val contactLenderCta: ViewLetterCTA?,
    @SerializedName("contactBrokerToRenewCTA") val contactBrokerCta: ViewLetterCTA?,
    @SerializedName("primaryCTA") val primaryCTA: ViewLetterCTA?
)
