package com.fenletra.digitalwallet.tapandpay.data.service.model

import json.JsonFieldName

/**
 * Request body for provisioning cards. The messaging type defaults to the shared wallet constant;
 * cvm may be null and is still sent.
 */
data class ProvisionCardsRequest(
    @JsonFieldName("clientId") val clientId: String,
    @JsonFieldName("clientCloudMessagingId") val clientCloudMessagingId: String,
    @JsonFieldName("cvm") val cvm: String?,
    @JsonFieldName("cards") val cards: List<ProvisionCardDetail>,
    @JsonFieldName("clientCloudMessagingType") val clientCloudMessagingType: String = WALLET_CLOUD_MESSAGING_TYPE
)
