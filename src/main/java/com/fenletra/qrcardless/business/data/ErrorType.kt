/*
 * Error categories: a generic API failure and two different limit-exceeded cases.
 */
package com.fenletra.qrcardless.business.data

enum class ErrorType {
    COMMON_API_ERROR,

    EXCEED_AMOUNT_ERROR,

    EXCEED_PRESTAGETXN_LIMIT
}
