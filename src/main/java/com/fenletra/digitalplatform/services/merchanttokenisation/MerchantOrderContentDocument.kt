package com.fenletra.digitalplatform.services.merchanttokenisation

import Na.c_2
import java.io.Serializable

/**
 * Every section is nullable, so any of them may be absent and callers must handle null. Java
 * serialization of this document also serialises each nested section, so every nested type must
 * stay Serializable.
 */
data class MerchantOrderContentDocument(
    @c_2("transactionDetails")
    val transactionDetails: TransactionDetails?,
    @c_2("revokedConsent")
    val revokedConsent: RevokedConsent?,
    @c_2("emptyOrderHistory")
    val emptyOrderHistory: EmptyOrderHistory?,
    @c_2("orderHistory")
    val orderHistory: OrderHistory?,
    @c_2("orderDetails")
    val orderDetails: OrderDetails?,
    @c_2("common")
    val common: Common?
) : Serializable {

    data class TransactionDetails(
        @c_2("callToAction")
        val callToAction: String?,
        @c_2("merchantIconSvg_fullImagePath")
        val merchantIconPathSvg: String?
    ) : Serializable

    data class RevokedConsent(
        @c_2("heading")
        val heading: String?,
        @c_2("description")
        val description: String?
    ) : Serializable

    data class EmptyOrderHistory(
        @c_2("heading")
        val heading: String?,
        @c_2("description")
        val description: String?
    ) : Serializable

    data class OrderHistory(
        @c_2("seeMoreButtonText")
        val seeMoreButtonText: String?
    ) : Serializable

    /**
     * multipleCaptureBannerText is the only var in the document. Because it takes part in the
     * data-class equals and hashCode, changing it after the instance is stored in a hashed
     * collection breaks lookups.
     */
    data class OrderDetails(
        @c_2("callToAction")
        val callToAction: String?,
        @c_2("orderItemsHeading")
        val orderItemsHeading: String?,
        @c_2("emptyOrderItemsDescription")
        val emptyOrderItemsDescription: String?,
        @c_2("serviceChargesHeading")
        val serviceChargesHeading: String?,
        @c_2("returnsDisclaimer")
        val returnsDisclaimer: String?,
        @c_2("multipleCaptureBannerText")
        var multipleCaptureBannerText: String?,
        @c_2("oneTimeCardInfoTitle")
        val oneTimeCardInfoTitle: String?,
        @c_2("oneTimeCardLineItemsInfoBody")
        val oneTimeCardLineItemsInfoBody: String?,
        @c_2("oneTimeCardNoLineItemsInfoBody")
        val oneTimeCardNoLineItemsInfoBody: String?
    ) : Serializable

    data class Common(
        @c_2("merchantLogoSvg_fullImagePath")
        val merchantLogoPathSvg: String?,
        @c_2("finePrintHeading")
        val finePrintHeading: String?,
        @c_2("finePrintDescription")
        val finePrintDescription: String?,
        @c_2("errorRetrieveOrderHistoryTitle")
        val errorRetrieveOrderHistoryTitle: String?,
        @c_2("errorRetrieveOrderHistoryMessage")
        val errorRetrieveOrderHistoryMessage: String?,
        @c_2("errorRetrieveMoreOrdersTitle")
        val errorRetrieveMoreOrdersTitle: String?,
        @c_2("errorRetrieveMoreOrdersMessage")
        val errorRetrieveMoreOrdersMessage: String?
    ) : Serializable
}
