/*
 * Two kinds of order; ordinal and compareTo follow declaration order.
 */
package com.fenletra.netbank.business.merchanttokenisation.models

enum class OrderType {
    OneTimeCard,
    Merchant,
}
