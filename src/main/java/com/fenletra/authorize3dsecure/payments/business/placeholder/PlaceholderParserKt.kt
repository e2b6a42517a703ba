/*
 * Syntax constants for the parser. A placeholder looks like ${key=value|key=value}, and its body
 * may use only word characters and the listed symbols.
 */
@file:JvmName("PlaceholderParserKt")

package com.fenletra.authorize3dsecure.payments.business.placeholder

internal const val EQUALS = "="

const val PLACEHOLDER_CLOSE = "}"

const val PLACEHOLDER_OPEN = "\${"

const val PLACEHOLDER_PATTERN = """\$\{[\w=|/ _:,'\-]+\}"""

internal const val PROPERTY_DELIMITER = "|"

const val PROPERTY_QUERY_PARAMETER = "queryParameter"
