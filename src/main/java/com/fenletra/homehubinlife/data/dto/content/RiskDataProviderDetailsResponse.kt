package com.fenletra.homehubinlife.data.dto.content

import Na.c_2

/**
 * Data Transfer Object (DTO) from the server for response from the get Risk Rating.
 * @property title String Optional
 * @property description String Optional
 * @property viewSupportCTA SupportInfoCTAResponse Optional
 */
data class RiskDataProviderDetailsResponse(
    @c_2("title")
    val title: String?,
    @c_2("description")
    val description: String?,
    @c_2("viewFAQCTA")
    val viewSupportCTA: SupportInfoCTAResponse?,
)
