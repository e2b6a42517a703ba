/*
 * Maps the routes response into RoutesData, converting each route with its transfer details,
 * delivery methods and payout partners. A missing required field throws IllegalArgumentException
 * and fails the whole mapping. Missing descriptions, lists and details fall back to empty strings,
 * empty lists or null.
 */
package com.fenletra.overseaspayments.business.model

import com.fenletra.overseaspayments.data.model.BankTransferDetailsDto
import com.fenletra.overseaspayments.data.model.DeliveryMethodDetailsDto
import com.fenletra.overseaspayments.data.model.DeliveryMethodDto
import com.fenletra.overseaspayments.data.model.GetRoutesResponse
import com.fenletra.overseaspayments.data.model.PayoutPartnerDto
import com.fenletra.overseaspayments.data.model.RouteDto

data class RoutesData(
    val routes: List<Route>
)

/**
 * A null routes list throws, while an empty one yields RoutesData with no routes.
 */
fun GetRoutesResponse.mapToRoutesData() =
    RoutesData(routes = requireNotNull(routes?.map { it.toRoute() }))

fun RouteDto.toRoute() =
    Route(
        currencyFrom = requireNotNull(currencyFrom),
        currencyFromDesc = currencyFromDesc ?: "",
        currencyTo = requireNotNull(currencyTo),
        currencyToDesc = currencyToDesc ?: "",
        bankTransferDetails = requireNotNull(bankTransferDetails?.toBankTransferDetails()),
        deliveryMethods = deliveryMethods?.mapNotNull {
            // Entries for which fromName returns null are dropped by mapNotNull instead of failing
            // the route.
            val dto = DeliveryMethodDto.fromName(it)
            dto?.toDeliveryMethod()
        } ?: emptyList(),
        deliveryMethodDetails = deliveryMethodDetails?.toDeliveryMethodDetails()
    )

/**
 * network must resolve through Network.fromName, and deliveryMethodId must be present. Precisions
 * and limits are copied unchanged.
 */
fun BankTransferDetailsDto.toBankTransferDetails() =
    BankTransferDetails(
        network = requireNotNull(Network.fromName(network)),
        currencyFromPrecision = currencyFromPrecision,
        currencyToPrecision = currencyToPrecision,
        deliveryMethodId = requireNotNull(deliveryMethodId).toInt(),
        minLimit = minLimit,
        maxLimit = maxLimit
    )

/**
 * The when expression covers all three DTO values, renaming BANK_DEPOSIT to BANK_TRANSFER and
 * MOBILE_PAYMENT to MOBILE_WALLET.
 */
fun DeliveryMethodDto.toDeliveryMethod() =
    when (this) {
        DeliveryMethodDto.BANK_DEPOSIT -> DeliveryMethod.BANK_TRANSFER
        DeliveryMethodDto.MOBILE_PAYMENT -> DeliveryMethod.MOBILE_WALLET
        DeliveryMethodDto.CASH_PICKUP -> DeliveryMethod.CASH_PICKUP
    }

/**
 * The arguments are positional, so they follow DeliveryMethodDetails' parameter order, and a null
 * partner list becomes empty.
 */
fun DeliveryMethodDetailsDto.toDeliveryMethodDetails() =
    DeliveryMethodDetails(
        defaultPartner,
        payoutPartners?.map { it.toPayoutPartner() } ?: emptyList()
    )

fun PayoutPartnerDto.toPayoutPartner() =
    PayoutPartner(
        network = requireNotNull(Network.fromName(network)),
        payoutPartnerId = requireNotNull(payoutPartnerId),
        deliveryMethodId = requireNotNull(deliveryMethodId).toInt(),
        payoutPartnerName = payoutPartnerName,
        minLimit = minLimit,
        maxLimit = maxLimit,
        currencyFromPrecision = currencyFromPrecision,
        currencyToPrecision = currencyToPrecision
    )
