package com.fenletra.netbank.business.merchanttokenisation.models

import json.JsonFieldName
import java.io.Serializable

/**
 * Content model read from JSON by field name; each property maps to the key in its JsonFieldName,
 * so renaming a property is safe but changing the annotation string breaks the mapping. All nested
 * types implement Serializable so the whole tree can be passed as one serialized value.
 */
data class MerchantOrderContent(
    @JsonFieldName("transactionDetails") val transactionDetails: TransactionDetails,
    @JsonFieldName("revokedConsent") val revokedConsent: RevokedConsent,
    @JsonFieldName("emptyOrderHistory") val emptyOrderHistory: EmptyOrderHistory,
    @JsonFieldName("orderHistory") val orderHistory: OrderHistory,
    @JsonFieldName("orderDetails") val orderDetails: OrderDetails,
    @JsonFieldName("common") val common: Common
) : Serializable {

    data class TransactionDetails(
        @JsonFieldName("callToAction") val callToAction: String,
        @JsonFieldName("merchantIconSvg_fullImagePath") val merchantIconPathSvg: String
    ) : Serializable

    data class RevokedConsent(
        @JsonFieldName("heading") val heading: String,
        @JsonFieldName("description") val description: String
    ) : Serializable

    data class EmptyOrderHistory(
        @JsonFieldName("heading") val heading: String,
        @JsonFieldName("description") val description: String
    ) : Serializable

    data class OrderHistory(
        @JsonFieldName("seeMoreButtonText") val seeMoreButtonText: String
    ) : Serializable

    /**
     * The last four fields are nullable, so content without multiple-capture or one-time-card text
     * still maps; callers must handle null for these.
     */
    data class OrderDetails(
        @JsonFieldName("callToAction") val callToAction: String,
        @JsonFieldName("orderItemsHeading") val orderItemsHeading: String,
        @JsonFieldName("emptyOrderItemsDescription") val emptyOrderItemsDescription: String,
        @JsonFieldName("serviceChargesHeading") val serviceChargesHeading: String,
        @JsonFieldName("returnsDisclaimer") val returnsDisclaimer: String,
        @JsonFieldName("multipleCaptureBannerText") val multipleCaptureBannerText: String?,
        @JsonFieldName("oneTimeCardInfoTitle") val oneTimeCardInfoTitle: String?,
        @JsonFieldName("oneTimeCardLineItemsInfoBody") val oneTimeCardLineItemsInfoBody: String?,
        @JsonFieldName("oneTimeCardNoLineItemsInfoBody") val oneTimeCardNoLineItemsInfoBody: String?
    ) : Serializable

    /**
     * Text and logo path shared across the screens above, including the error titles and messages
     * for the two order-history loads.
     */
    data class Common(
        @JsonFieldName("merchantLogoSvg_fullImagePath") val merchantLogoPathSvg: String,
        @JsonFieldName("finePrintHeading") val finePrintHeading: String,
        @JsonFieldName("finePrintDescription") val finePrintDescription: String,
        @JsonFieldName("errorRetrieveOrderHistoryTitle") val errorRetrieveOrderHistoryTitle: String,
        @JsonFieldName("errorRetrieveOrderHistoryMessage") val errorRetrieveOrderHistoryMessage: String,
        @JsonFieldName("errorRetrieveMoreOrdersTitle") val errorRetrieveMoreOrdersTitle: String,
        @JsonFieldName("errorRetrieveMoreOrdersMessage") val errorRetrieveMoreOrdersMessage: String
    ) : Serializable
}
