/*
 * Converts a merchant order history response from the service layer into the app's order history
 * model. The public extension toMerchantOrderHistory calls toMerchantOrdersDetails for the orders.
 * That function passes each entry to toMerchantOrderDetails, which calls the item, merchant,
 * service charge and payment plan mappers. Required fields go through checkNotNull, so a missing
 * value throws IllegalStateException and the whole conversion fails. A null optional list becomes
 * an empty list.
 */
package com.fenletra.netbank.business.merchanttokenisation.extensions

import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantOrderDetailsResponse
import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantOrderHistoryPaginationResponse
import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantOrderHistoryResponse
import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantOrderItemResponse
import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantOrderMerchantResponse
import com.fenletra.digitalplatform.services.merchanttokenisation.MerchantOrderServiceChargeResponse
import com.fenletra.digitalplatform.services.merchanttokenisation.PaymentPlanResponse
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderDetails
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderHistory
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderHistoryPagination
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderItem
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderMerchant
import com.fenletra.netbank.business.merchanttokenisation.models.MerchantOrderServiceCharge
import com.fenletra.netbank.business.merchanttokenisation.models.OrderStatus
import com.fenletra.netbank.business.merchanttokenisation.models.PaymentPlan

/**
 * A null details argument throws at the first checkNotNull. A null orderStatus becomes InProgress,
 * but a string that matches no OrderStatus constant name throws IllegalArgumentException from
 * valueOf. A null isLinkedOrder becomes false.
 */
private fun toMerchantOrderDetails(
    details: MerchantOrderDetailsResponse?,
    isMultipleCapturesOrder: Boolean
) = MerchantOrderDetails(
    orderId = checkNotNull(checkNotNull(details).orderId),
    orderType = details.orderType.orEmpty(),
    orderAmount = checkNotNull(details.orderAmount),
    createdAt = checkNotNull(details.createdAt),
    amountPaid = checkNotNull(details.amountPaid).toDouble(),
    totalAmount = checkNotNull(details.totalAmount).toDouble(),
    statusDescription = checkNotNull(details.statusDescription),
    dueDate = checkNotNull(details.dueDate),
    paymentMethod = checkNotNull(details.paymentMethod),
    totalServiceCharges = details.totalServiceCharges,
    serviceCharges = toMerchantOrderServiceCharges(details.serviceCharges),
    merchantAppUrl = checkNotNull(details.merchantAppUrl),
    merchant = toMerchantOrderMerchant(details.merchant),
    orderItems = toMerchantOrderItems(details.orderItems),
    isPaid = checkNotNull(details.isPaid),
    hasUnknownReturns = checkNotNull(details.hasUnknownReturns),
    isLinkedOrder = details.isLinkedOrder ?: false,
    isMultipleCapturesOrder = isMultipleCapturesOrder,
    orderStatus = details.orderStatus?.let { OrderStatus.valueOf(it) } ?: OrderStatus.InProgress,
    paymentPlan = toPaymentPlanList(details.paymentPlan)
)

/**
 * Both orders and pagination must be present, or this throws.
 */
fun MerchantOrderHistoryResponse.toMerchantOrderHistory() =
    MerchantOrderHistory(
        orders = toMerchantOrdersDetails(checkNotNull(orders)),
        pagination = toMerchantOrderHistoryPagination(checkNotNull(pagination))
    )

private fun toMerchantOrderHistoryPagination(pagination: MerchantOrderHistoryPaginationResponse) =
    with(pagination) {
        val hasMorePages = checkNotNull(this.hasMorePages)
        // Offset is required only when more pages exist. With hasMorePages false and a null
        // offset, the offset becomes 0. With hasMorePages true and a null offset, this throws.
        MerchantOrderHistoryPagination(
            hasMorePages = hasMorePages,
            offset = if (hasMorePages) checkNotNull(offset).toInt() else offset?.toInt() ?: 0
        )
    }

/**
 * A null item throws. Only name and isReturned are checked; the other fields are passed through as
 * they are.
 */
private fun toMerchantOrderItem(item: MerchantOrderItemResponse?) =
    MerchantOrderItem(
        name = checkNotNull(checkNotNull(item).name),
        quantity = item.quantity,
        totalAmount = item.totalAmount,
        imageUrl = item.imageUrl,
        isReturned = checkNotNull(item.isReturned)
    )

/**
 * A null list gives an empty list, but a null element inside it throws in toMerchantOrderItem.
 */
private fun toMerchantOrderItems(items: List<MerchantOrderItemResponse?>?) =
    items?.map { toMerchantOrderItem(it) } ?: emptyList()

/**
 * The merchant and its name must be present; logoUrl is passed through unchecked.
 */
private fun toMerchantOrderMerchant(merchant: MerchantOrderMerchantResponse?) =
    MerchantOrderMerchant(
        name = checkNotNull(checkNotNull(merchant).name),
        logoUrl = merchant.logoUrl
    )

/**
 * A null charge, or a null type, name or amount, throws.
 */
private fun toMerchantOrderServiceCharge(charge: MerchantOrderServiceChargeResponse?) =
    MerchantOrderServiceCharge(
        type = checkNotNull(checkNotNull(charge).type),
        name = checkNotNull(charge.name),
        amount = checkNotNull(charge.amount)
    )

private fun toMerchantOrderServiceCharges(charges: List<MerchantOrderServiceChargeResponse?>?) =
    charges?.map { toMerchantOrderServiceCharge(it) } ?: emptyList()

// An order is a multiple-captures order when more than one entry shares its order id.
private fun toMerchantOrdersDetails(orders: List<MerchantOrderDetailsResponse?>) =
    orders.map { currentDetail ->
        currentDetail?.let { detail ->
            val currentOrderId = detail.orderId
            // The filter scans the whole list for every entry, and the count includes the entry
            // itself. For ids [A, A, B], the flags come out true, true, false.
            val capturesForOrder = orders.filter { it?.orderId == currentOrderId }
            // A null entry takes the elvis branch and is still passed on with false. There
            // checkNotNull throws, so one null order fails the whole history.
            toMerchantOrderDetails(
                details = detail,
                isMultipleCapturesOrder = capturesForOrder.size > 1
            )
        } ?: toMerchantOrderDetails(
            details = currentDetail,
            isMultipleCapturesOrder = false
        )
    }

/**
 * Each plan's fields are copied without checks; a null list gives an empty list.
 */
private fun toPaymentPlanList(plans: List<PaymentPlanResponse>?): List<PaymentPlan> {
    return plans?.map { plan ->
        PaymentPlan(
            paymentDate = plan.paymentDate,
            paymentAmount = plan.paymentAmount
        )
    } ?: emptyList()
}
