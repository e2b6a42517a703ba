package com.fenletra.homehubinlife.data.dto.content

import Na.c_2

/**
 * Data Transfer Object (DTO) from the server for response from the get Risk Rating.
 * @property interactionKey String Optional
 * @property title String Optional
 * @property riskDataProviderDetails RiskDataProviderDetailsResponse Optional
 * @property accessibilityLabel String Optional
 */
data class RiskDataProviderCTAResponse(
    @c_2("interactionKey")
    val interactionKey: String?,
    @c_2("title")
    val title: String?,
    @c_2("riskDataProviderDetails")
    val riskDataProviderDetails: RiskDataProviderDetailsResponse?,
    @c_2("logoURL")
    val logoUrl: String?,
    @c_2("accessibilityLabel")
    val accessibilityLabel: String?,
)
