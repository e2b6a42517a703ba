/*
 * Holds the text and image paths for the merchant order screens, read from JSON by Gson, where
 * each @SerializedName key names the JSON field whatever the Kotlin property is called. The outer
 * object groups content into six nullable sections, and each section is a nested data class of
 * nullable strings. A section or key that is missing from the JSON therefore comes out as null, so
 * readers must null-check every level. Every class implements Serializable, because Java
 * serialization needs each nested object that the outer one holds to be serializable too.
 */
package com.fenletra.digitalplatform.services.merchanttokenisation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MerchantOrderContentDocument(
    @SerializedName("transactionDetails")
    val transactionDetails: TransactionDetails?,
    @SerializedName("revokedConsent")
    val revokedConsent: RevokedConsent?,
    @SerializedName("emptyOrderHistory")
    val emptyOrderHistory: EmptyOrderHistory?,
    @SerializedName("orderHistory")
    val orderHistory: OrderHistory?,
    @SerializedName("orderDetails")
    val orderDetails: OrderDetails?,
    @SerializedName("common")
    val common: Common?
) : Serializable {

    /**
     * The property name differs from the JSON key merchantIconSvg_fullImagePath, so renaming the
     * property is harmless, but editing the annotation string breaks the mapping.
     */
    data class TransactionDetails(
        @SerializedName("callToAction")
        val callToAction: String?,
        @SerializedName("merchantIconSvg_fullImagePath")
        val merchantIconPathSvg: String?
    ) : Serializable

    /**
     * This has the same fields as EmptyOrderHistory but is a separate type, so the two sections
     * can change independently.
     */
    data class RevokedConsent(
        @SerializedName("heading")
        val heading: String?,
        @SerializedName("description")
        val description: String?
    ) : Serializable

    data class EmptyOrderHistory(
        @SerializedName("heading")
        val heading: String?,
        @SerializedName("description")
        val description: String?
    ) : Serializable

    data class OrderHistory(
        @SerializedName("seeMoreButtonText")
        val seeMoreButtonText: String?
    ) : Serializable

    /**
     * multipleCaptureBannerText is a var, so it can be replaced after parsing, and equals,
     * hashCode and copy use its value at that moment.
     */
    data class OrderDetails(
        @SerializedName("callToAction")
        val callToAction: String?,
        @SerializedName("orderItemsHeading")
        val orderItemsHeading: String?,
        @SerializedName("emptyOrderItemsDescription")
        val emptyOrderItemsDescription: String?,
        @SerializedName("serviceChargesHeading")
        val serviceChargesHeading: String?,
        @SerializedName("returnsDisclaimer")
        val returnsDisclaimer: String?,
        @SerializedName("multipleCaptureBannerText")
        var multipleCaptureBannerText: String?,
        @SerializedName("oneTimeCardInfoTitle")
        val oneTimeCardInfoTitle: String?,
        @SerializedName("oneTimeCardLineItemsInfoBody")
        val oneTimeCardLineItemsInfoBody: String?,
        @SerializedName("oneTimeCardNoLineItemsInfoBody")
        val oneTimeCardNoLineItemsInfoBody: String?
    ) : Serializable

    /**
     * Maps the JSON key merchantLogoSvg_fullImagePath onto merchantLogoPathSvg.
     */
    data class Common(
        @SerializedName("merchantLogoSvg_fullImagePath")
        val merchantLogoPathSvg: String?,
        @SerializedName("finePrintHeading")
        val finePrintHeading: String?,
        @SerializedName("finePrintDescription")
        val finePrintDescription: String?,
        @SerializedName("errorRetrieveOrderHistoryTitle")
        val errorRetrieveOrderHistoryTitle: String?,
        @SerializedName("errorRetrieveOrderHistoryMessage")
        val errorRetrieveOrderHistoryMessage: String?,
        @SerializedName("errorRetrieveMoreOrdersTitle")
        val errorRetrieveMoreOrdersTitle: String?,
        @SerializedName("errorRetrieveMoreOrdersMessage")
        val errorRetrieveMoreOrdersMessage: String?
    ) : Serializable
}
