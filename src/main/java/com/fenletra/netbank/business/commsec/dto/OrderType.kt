/*
 * Order kind: a market order, or a limit order holding its limit.
 */
package com.fenletra.netbank.business.commsec.dto

sealed interface OrderType {

    object Market : OrderType

    data class Limit(val limit: Double) : OrderType
}
