/*
 * Retry request; @JvmOverloads lets Java callers omit the defaulted messaging type.
 */
package com.fenletra.netbank.feature.tokenisation.dto

data class RetryProvisionCardRequest @JvmOverloads constructor(
    val clientId: String,
    val clientCloudMessagingType: String = "GoogleGCM",
    val clientCloudMessagingId: String,
    val cards: List<ChangeCvmCardDto>,
)
