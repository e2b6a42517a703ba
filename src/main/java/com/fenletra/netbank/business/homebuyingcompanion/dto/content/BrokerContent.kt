package com.fenletra.netbank.business.homebuyingcompanion.dto.content

/**
 * BrokerContent DTO.
 */
data class BrokerContent(
    val role: String,
    val subtitle: String,
    val thirdPartyTitle: String
)
