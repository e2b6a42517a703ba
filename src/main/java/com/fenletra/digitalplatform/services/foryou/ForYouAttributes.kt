/*
 * Carries images, partner and merchant names, offer details, transition messages and card actions,
 * which Gson reads from JSON and which Java serialization can then write out whole.
 */
package com.fenletra.digitalplatform.services.foryou

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemAction
import java.io.Serializable

/**
 * The logoImage property reads the JSON key logoUrl, so the property can be renamed without
 * changing parsing. Serializing an instance also serializes cardActions, which succeeds only if
 * each NotificationItemAction is Serializable.
 */
internal data class ForYouAttributes(
    @SerializedName("backgroundImage")
    val backgroundImage: String?,
    @SerializedName("logoUrl")
    val logoImage: String?,
    @SerializedName("animationUrl")
    val animationUrl: String?,
    @SerializedName("partnerLogoUrl")
    val partnerLogoUrl: String?,
    @SerializedName("partnerLargeLogoUrl")
    val partnerLargeLogoUrl: String?,
    @SerializedName("partnerName")
    val partnerName: String?,
    @SerializedName("merchantName")
    val merchantName: String?,
    @SerializedName("offerType")
    val offerType: String?,
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("transitionMessage")
    val transitionMessage: String?,
    @SerializedName("transitionMessageLine2")
    val transitionMessageLine2: String?,
    @SerializedName("cardActions")
    val cardActions: List<NotificationItemAction>?
) : Serializable
