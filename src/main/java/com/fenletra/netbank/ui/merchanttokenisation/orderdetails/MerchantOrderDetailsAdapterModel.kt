/*
 * Defines the row models for the order details list as a sealed hierarchy, one subclass per kind
 * of row, plus internal Int constants numbered 1 to 7 whose names match those subclasses. The
 * activity builds these models from order data and merchant content and submits them to the
 * adapter; as data classes, the rows compare by value.
 */
package com.fenletra.netbank.ui.merchanttokenisation.orderdetails

import com.fenletra.netbank.business.merchanttokenisation.models.PaymentPlan

internal const val HEADER = 1

internal const val SECTION_HEADER = 2

internal const val RETURNS_DISCLAIMER = 3

internal const val ORDER_ITEM = 4

internal const val EMPTY_ORDER_ITEMS = 5

internal const val FEE = 6

internal const val FOOTER = 7

sealed class MerchantOrderDetailsAdapterModel {

    /**
     * Holds both raw order values, such as the Double amounts, and merchant content strings; the
     * nullable banner and one-time card texts come straight from content.
     */
    data class HeaderModel(
        val orderMerchantName: String,
        val orderType: String,
        val orderMerchantLogoUrl: String?,
        val paymentMethod: String,
        val orderAmount: String,
        val amountPaid: Double,
        val totalAmount: Double,
        val statusDescription: String,
        val isPaid: Boolean,
        val paymentPlan: List<PaymentPlan>,
        val callToAction: String,
        val isMultipleCapturesOrder: Boolean,
        val isEmptyOrderItems: Boolean,
        val isPending: Boolean,
        val multipleCaptureBannerText: String?,
        val oneTimeCardInfoTitle: String?,
        val oneTimeCardLineItemsInfoBody: String?,
        val oneTimeCardNoLineItemsInfoBody: String?
    ) : MerchantOrderDetailsAdapterModel()

    /**
     * The amount defaults to null: the order items heading omits it, while the service charges
     * heading passes the total.
     */
    data class SectionHeaderModel(
        val heading: String,
        val amount: String? = null
    ) : MerchantOrderDetailsAdapterModel()

    data class FeeModel(val name: String, val amount: String?) : MerchantOrderDetailsAdapterModel()

    data class OrderItemModel(
        val name: String,
        val quantity: String?,
        val amount: String?,
        val imageUrl: String?,
        val isReturned: Boolean,
    ) : MerchantOrderDetailsAdapterModel()

    data class FooterModel(
        val heading: String,
        val description: String
    ) : MerchantOrderDetailsAdapterModel()

    data class ReturnsDisclaimerModel(val description: String) : MerchantOrderDetailsAdapterModel()

    data class EmptyOrderItemsModel(val description: String) : MerchantOrderDetailsAdapterModel()
}
