/*
 * Declares the pattern matching each shortest brace-enclosed span, like {name}.
 */
package com.fenletra.repository.investmenttrading.model.content

import kotlin.text.Regex

internal val contentStringPlaceholder = Regex("\\{/?.*?\\}")

private const val JAVA_STRING_PLACE_HOLDER = "%s"
