@file:JvmName("PaymentCardSelectableAdapterModelKt")

package com.fenletra.honeycomb.adapters

/**
 * Header type
 */
const val HEADER = 1

/**
 * Payment card selectable type
 */
const val PAYMENT_CARD_SELECTABLE = 2
