/*
 * Describes one currency route: the source and target currencies with descriptions, bank transfer
 * details, delivery methods and optional delivery-method details.
 */
package com.fenletra.overseaspayments.business.model

data class Route(
    val currencyFrom: String,
    val currencyFromDesc: String,
    val currencyTo: String,
    val currencyToDesc: String,
    val bankTransferDetails: BankTransferDetails,
    val deliveryMethods: List<DeliveryMethod>,
    val deliveryMethodDetails: DeliveryMethodDetails?
)
