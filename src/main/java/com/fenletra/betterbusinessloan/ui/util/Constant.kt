/*
 * Placeholder key names written without braces, matching the "{key}" form that replacePlaceholder
 * searches for.
 */
package com.fenletra.betterbusinessloan.ui.util

internal const val PLACEHOLDER_PRODUCT_NAME = "productName"
internal const val PLACEHOLDER_AMOUNT = "amount"
internal const val PLACEHOLDER_MINIMUM = "minimum"
internal const val PLACEHOLDER_FREQUENCY = "frequency"
