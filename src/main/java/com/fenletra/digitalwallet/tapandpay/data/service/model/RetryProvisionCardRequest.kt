package com.fenletra.digitalwallet.tapandpay.data.service.model

import json.JsonFieldName

/**
 * Retry body reusing the shared messaging-type default; cards carry ChangeCvmCardData rather than
 * ProvisionCardDetail.
 */
data class RetryProvisionCardRequest(
    @JsonFieldName("clientId") val clientId: String,
    @JsonFieldName("clientCloudMessagingType") val clientCloudMessagingType: String = WALLET_CLOUD_MESSAGING_TYPE,
    @JsonFieldName("clientCloudMessagingId") val clientCloudMessagingId: String,
    @JsonFieldName("cards") val cards: List<ChangeCvmCardData>
)
