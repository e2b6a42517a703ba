/*
 * Tags an order value string as either a money amount or a unit quantity.
 */
package com.fenletra.netbank.business.investmenttrading.dto

sealed class OrderValue(val value: String) {

    class AmountValue(value: String) : OrderValue(value)

    class QuantityValue(value: String) : OrderValue(value)
}
