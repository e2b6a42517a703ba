/*
 * Card scheme values, with TOTAL alongside the two named schemes.
 */
package com.fenletra.netbank.business.merchanttokenisation.models

enum class Scheme {
    MASTERCARD,
    VISA,
    TOTAL,
}
