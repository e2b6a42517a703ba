/*
 * Fixed set of three order states; declaration order sets each ordinal and compareTo.
 */
package com.fenletra.netbank.business.merchanttokenisation.models

enum class OrderStatus {
    Pending,
    Paid,
    InProgress
}
