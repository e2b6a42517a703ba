package com.fenletra.digitalplatform.services.foryou

import json.JsonFieldName
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction
import java.io.Serializable

/**
 * Serializable so the attributes can travel whole; cardActions is serialized with it, so
 * NotificationItemAction must also be serializable. The Kotlin name logoImage reads the JSON key
 * "logoUrl".
 */
internal data class ForYouAttributes(
    @JsonFieldName("backgroundImage")
    val backgroundImage: String?,
    @JsonFieldName("logoUrl")
    val logoImage: String?,
    @JsonFieldName("animationUrl")
    val animationUrl: String?,
    @JsonFieldName("partnerLogoUrl")
    val partnerLogoUrl: String?,
    @JsonFieldName("partnerLargeLogoUrl")
    val partnerLargeLogoUrl: String?,
    @JsonFieldName("partnerName")
    val partnerName: String?,
    @JsonFieldName("merchantName")
    val merchantName: String?,
    @JsonFieldName("offerType")
    val offerType: String?,
    @JsonFieldName("productId")
    val productId: String?,
    @JsonFieldName("transitionMessage")
    val transitionMessage: String?,
    @JsonFieldName("transitionMessageLine2")
    val transitionMessageLine2: String?,
    @JsonFieldName("cardActions")
    val cardActions: List<NotificationItemAction>?
) : Serializable
