/*
 * Defines the closed set of row kinds that an order-history list can hold: a merchant logo header,
 * a single order, a see-more row that carries a loading flag, and a footer with heading and
 * description text.
 */
package com.fenletra.netbank.ui.merchanttokenisation.orderhistory

import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderDetails

const val HEADER = 1
const val ORDER_DETAILS = 2
const val SEE_MORE = 3
const val FOOTER = 4

sealed class MerchantOrderHistoryAdapterModel {

    data class HeaderModel(
        val merchantLogoUrl: String
    ) : MerchantOrderHistoryAdapterModel()

    data class OrderDetailsModel(
        val orderDetails: MerchantOrderDetails
    ) : MerchantOrderHistoryAdapterModel()

    data class SeeMoreModel(
        val callToAction: String,
        val isLoading: Boolean
    ) : MerchantOrderHistoryAdapterModel()

    data class FooterModel(
        val heading: String,
        val description: String
    ) : MerchantOrderHistoryAdapterModel()
}
