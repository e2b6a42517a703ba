package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import java.io.Serializable

/**
 * Represents application status expiry details and expiring message data
 */
data class ApplicationStatusExpiredDetailsContent(
    val title: String? = null,
    val value: String? = null,
    val expiringTodayMessage: String? = null,
    val expiringMessage: String? = null
) : Serializable
