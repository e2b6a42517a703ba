/*
 * Intent extra and query keys shared by the merchant sign-up screens.
 */
package com.fenletra.netbank.ui.merchanttokenisation.signup

const val MERCHANT_NAME_KEY = "merchantName"
const val PAYMENT_CARDS_KEY = "paymentCards"
const val PUSH_CARD_LIMIT_KEY = "pushCardLimits"
