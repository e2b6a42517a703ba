/*
 * Provisioning request for one client's cards, with a fixed messaging type.
 */
package com.fenletra.netbank.feature.tokenisation.dto

class ProvisionCardsRequest(
    val clientId: String,
    val clientCloudMessagingId: String,
    val cvm: String,
    val cards: List<ProvisionCardDetail>,
) {
    val clientCloudMessagingType = "GoogleGCM"
}
