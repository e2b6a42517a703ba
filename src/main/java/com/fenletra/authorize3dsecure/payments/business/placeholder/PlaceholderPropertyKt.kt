/*
 * Property keys read from a placeholder body. QUERY_PARAMETER equals PROPERTY_QUERY_PARAMETER, so
 * the bare-name form fills the same key that the resolvers read.
 */
@file:JvmName("PlaceholderPropertyKt")

package com.fenletra.authorize3dsecure.payments.business.placeholder

internal const val INPUT_FORMAT = "inputFormat"

internal const val OUTPUT_FORMAT = "outputFormat"

internal const val PLACEHOLDER_TYPE = "placeholderType"

internal const val QUERY_PARAMETER = "queryParameter"

internal const val QUERY_PARAMETER_CURRENCY = "queryParameterCurrency"
