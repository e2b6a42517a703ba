package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * Property names differ from JSON keys, e.g. brokerCta reads "ctaInteraction"; renaming a property
 * is safe, changing the annotation string is not.
 */
data class BrokerInfoContentResponse(

    @field:JsonFieldName("ctaInteraction") val brokerCta: BrokerCta?,

    @field:JsonFieldName("role") val role: String?,

    @field:JsonFieldName("subtitle") val subtitle: String?,

    @field:JsonFieldName("thirdPartyTitle") val thirdPartyTitle: String?,

    @field:JsonFieldName("brokerTile") val brokerTile: BrokerTile?,

    @field:JsonFieldName("detailsV2") val brokerDetailsV2: BrokerDetailsV2?,
)
