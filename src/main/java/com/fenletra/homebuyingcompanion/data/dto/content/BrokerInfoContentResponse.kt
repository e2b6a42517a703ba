/*
 * Holds broker content parsed by Gson, where each property reads the JSON key named in its
 * annotation rather than its own name.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves its property null.
 */
data class BrokerInfoContentResponse(

    @field:SerializedName("ctaInteraction") val brokerCta: BrokerCta?,

    @field:SerializedName("role") val role: String?,

    @field:SerializedName("subtitle") val subtitle: String?,

    @field:SerializedName("thirdPartyTitle") val thirdPartyTitle: String?,

    @field:SerializedName("brokerTile") val brokerTile: BrokerTile?,

    @field:SerializedName("detailsV2") val brokerDetailsV2: BrokerDetailsV2?,
)
