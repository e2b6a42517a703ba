package com.fenletra.homebuyingcompanion.data.dto.content

import serialization.JsonFieldName

/**
 * Every field is nullable, so a missing JSON key yields null instead of failing. The JSON key
 * "renewCTA" maps to contactLenderCta, and the four CTA fields share the ViewLetterCTA type; keep
 * the key strings when renaming properties.
 */
data class Status(
    @JsonFieldName("code") val statusCode: String?,
    @JsonFieldName("displayName") val displayName: String?,
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("description") val description: String?,
    @JsonFieldName("genericDescription") val genericDescription: String?,
    @JsonFieldName("noLetterDisclaimer") val noLetterDisclaimer: String?,
    @JsonFieldName("amountLabel") val amountLabel: AmountLabel?,
    @JsonFieldName("secondLabel") val secondLabel: AmountLabel?,
    @JsonFieldName("thirdLabel") val thirdLabel: AmountLabel?,
    @JsonFieldName("expiredDetails") val expiredDetails: ExpiredDetails?,
    @JsonFieldName("viewLetterCTA") val viewLetterCTA: ViewLetterCTA?,
    @JsonFieldName("renewCTA") val contactLenderCta: ViewLetterCTA?,
    @JsonFieldName("contactBrokerToRenewCTA") val contactBrokerCta: ViewLetterCTA?,
    @JsonFieldName("primaryCTA") val primaryCTA: ViewLetterCTA?
)
