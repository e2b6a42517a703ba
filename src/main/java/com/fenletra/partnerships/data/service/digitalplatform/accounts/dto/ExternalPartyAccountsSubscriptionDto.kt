/*
 * Holds one external-party subscription as Gson parses it: an account identifier, a display title,
 * a logo URL and display text, plus analytics and partner references, each null when its key is
 * absent.
 */
package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import com.google.gson.annotations.SerializedName

data class ExternalPartyAccountsSubscriptionDto(
    @SerializedName("accountIdentifier") val accountIdentifier: String?,
    @SerializedName("displayTitle") val displayTitle: String?,
    @SerializedName("logoUrl") val logoUrl: String?,
    @SerializedName("displayText") val displayText: String?,
    @SerializedName("analyticsProductId") val analyticsProductId: String?,
    @SerializedName("partnerReference") val partnerReference: String?,
)
