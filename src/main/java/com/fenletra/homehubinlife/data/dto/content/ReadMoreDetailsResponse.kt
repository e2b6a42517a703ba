package com.fenletra.homehubinlife.data.dto.content

import Na.c_2

/**
 * riskSupportInfo is optional and nests one level deeper than the title and description.
 */
data class ReadMoreDetailsResponse(
    @c_2("title")
    val title: String?,
    @c_2("description")
    val description: String?,
    @c_2("riskSupportInfo")
    val riskSupportInfo: RiskSupportInfoResponse?
)
