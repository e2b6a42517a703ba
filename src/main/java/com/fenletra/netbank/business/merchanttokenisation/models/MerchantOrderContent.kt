/*
 * Holds text and image paths for the merchant order screens, read from JSON by Gson. Each JSON
 * section maps to one nested class, and the top-level object owns one of each. Each property's
 * @SerializedName gives its JSON key, so a Kotlin property can be renamed without changing the
 * JSON.
 */
package com.fenletra.netbank.business.merchanttokenisation.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every nested class also implements Serializable because Java serialization of this object also
 * writes each object it holds.
 */
data class MerchantOrderContent(
    @SerializedName("transactionDetails") val transactionDetails: TransactionDetails,
    @SerializedName("revokedConsent") val revokedConsent: RevokedConsent,
    @SerializedName("emptyOrderHistory") val emptyOrderHistory: EmptyOrderHistory,
    @SerializedName("orderHistory") val orderHistory: OrderHistory,
    @SerializedName("orderDetails") val orderDetails: OrderDetails,
    @SerializedName("common") val common: Common
) : Serializable {

    /**
     * The JSON key "merchantIconSvg_fullImagePath" maps to the property merchantIconPathSvg, so
     * searches for the JSON key will not find the Kotlin name.
     */
    data class TransactionDetails(
        @SerializedName("callToAction") val callToAction: String,
        @SerializedName("merchantIconSvg_fullImagePath") val merchantIconPathSvg: String
    ) : Serializable

    data class RevokedConsent(
        @SerializedName("heading") val heading: String,
        @SerializedName("description") val description: String
    ) : Serializable

    data class EmptyOrderHistory(
        @SerializedName("heading") val heading: String,
        @SerializedName("description") val description: String
    ) : Serializable

    data class OrderHistory(
        @SerializedName("seeMoreButtonText") val seeMoreButtonText: String
    ) : Serializable

    /**
     * The last four properties are nullable types, so callers must handle null for them, for
     * example when no multiple-capture banner text is given.
     */
    data class OrderDetails(
        @SerializedName("callToAction") val callToAction: String,
        @SerializedName("orderItemsHeading") val orderItemsHeading: String,
        @SerializedName("emptyOrderItemsDescription") val emptyOrderItemsDescription: String,
        @SerializedName("serviceChargesHeading") val serviceChargesHeading: String,
        @SerializedName("returnsDisclaimer") val returnsDisclaimer: String,
        @SerializedName("multipleCaptureBannerText") val multipleCaptureBannerText: String?,
        @SerializedName("oneTimeCardInfoTitle") val oneTimeCardInfoTitle: String?,
        @SerializedName("oneTimeCardLineItemsInfoBody") val oneTimeCardLineItemsInfoBody: String?,
        @SerializedName("oneTimeCardNoLineItemsInfoBody") val oneTimeCardNoLineItemsInfoBody: String?
    ) : Serializable

    /**
     * Holds values shared across the screens. merchantLogoPathSvg is read from the JSON key
     * "merchantLogoSvg_fullImagePath".
     */
    data class Common(
        @SerializedName("merchantLogoSvg_fullImagePath") val merchantLogoPathSvg: String,
        @SerializedName("finePrintHeading") val finePrintHeading: String,
        @SerializedName("finePrintDescription") val finePrintDescription: String,
        @SerializedName("errorRetrieveOrderHistoryTitle") val errorRetrieveOrderHistoryTitle: String,
        @SerializedName("errorRetrieveOrderHistoryMessage") val errorRetrieveOrderHistoryMessage: String,
        @SerializedName("errorRetrieveMoreOrdersTitle") val errorRetrieveMoreOrdersTitle: String,
        @SerializedName("errorRetrieveMoreOrdersMessage") val errorRetrieveMoreOrdersMessage: String
    ) : Serializable
}
