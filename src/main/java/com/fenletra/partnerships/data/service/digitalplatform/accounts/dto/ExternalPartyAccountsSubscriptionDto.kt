package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import json.JsonFieldName

/**
 * Every field is nullable; a subscription entry with no accountIdentifier still deserializes, so
 * callers must check it before use.
 */
data class ExternalPartyAccountsSubscriptionDto(
    @JsonFieldName("accountIdentifier") val accountIdentifier: String?,
    @JsonFieldName("displayTitle") val displayTitle: String?,
    @JsonFieldName("logoUrl") val logoUrl: String?,
    @JsonFieldName("displayText") val displayText: String?,
    @JsonFieldName("analyticsProductId") val analyticsProductId: String?,
    @JsonFieldName("partnerReference") val partnerReference: String?,
)
