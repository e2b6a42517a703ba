/*
 * Holds string and number helpers for investment notifications. They turn a nullable Uri's query
 * into a map, fill {name} and ${name} placeholders from a parameter map, and format a Double as a
 * dollar amount. Both placeholder functions scan the original string and throw when a parameter
 * has no value in the map.
 */
package com.fenletra.netbank.ui.investmentnotification.util

import android.net.Uri
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern

/**
 * A null receiver yields an empty map. Otherwise, each query parameter name is paired with the
 * value that getQueryParameter returns for it.
 */
internal fun Uri?.getQueryKeyValueMap(): HashMap<String, String> {
    val retMap = HashMap<String, String>()

    if (this != null) {
        queryParameterNames.forEach { key ->
            retMap[key as String] = getQueryParameter(key) as String
        }
    }
    return retMap
}

private const val PATTERN_CONTENT_PLACEHOLDER = "\\{\\w+\\}"

private const val PLACEHOLDER_OPEN = "{"
private const val PLACEHOLDER_CLOSE = "}"

/**
 * Every {word} token found in the receiver is looked up by its inner name. For example, "Buy
 * {stockName}" with stockName mapped to "ABC" becomes "Buy ABC". A name that is absent or mapped
 * to null throws IllegalArgumentException.
 */
fun String.replaceContent(
    availableParameters: Map<String, String?>,
    onEachParameterValue: ((String) -> Unit)? = null
): String {
    val matcher = Pattern.compile(PATTERN_CONTENT_PLACEHOLDER).matcher(this)
    var result = this

    while (matcher.find()) {
        val placeholder = matcher.group()
        val parameterName = placeholder
            .replace(PLACEHOLDER_OPEN, "")
            .replace(PLACEHOLDER_CLOSE, "")
        val parameterValue = availableParameters.getParametersValue(parameterName)
            ?: throw IllegalArgumentException("invalid placeholder: $placeholder")

        onEachParameterValue?.invoke(parameterValue)
        // replace swaps every occurrence at once. If a placeholder is repeated, later matches
        // change nothing, but the callback still runs for each of them.
        result = result.replace(placeholder, parameterValue)
    }

    return result
}

private const val PATTERN_DEEP_LINK_PLACEHOLDER = "\\$\\{\\w+\\}"

private const val PLACEHOLDER_DEEPLINK_OPEN = "\${"
/**
 * This works like replaceContent for ${word} tokens. Both the "${" prefix and the closing brace
 * are stripped to get the name.
 */
fun String.replaceDeeplinkParam(
    availableParameters: Map<String, String?>,
    onEachParameterValue: ((String) -> Unit)? = null
): String {
    val matcher = Pattern.compile(PATTERN_DEEP_LINK_PLACEHOLDER).matcher(this)
    var result = this

    while (matcher.find()) {
        val placeholder = matcher.group()
        val parameterName = placeholder
            .replace(PLACEHOLDER_DEEPLINK_OPEN, "")
            .replace(PLACEHOLDER_CLOSE, "")
        val parameterValue = availableParameters.getParametersValue(parameterName)
            ?: throw IllegalArgumentException("invalid placeholder: $placeholder")

        onEachParameterValue?.invoke(parameterValue)
        result = result.replace(placeholder, parameterValue)
    }
    return result
}

private fun Map<String, String?>.getParametersValue(parameterName: String): String? =
    get(parameterName)

/**
 * The pattern gives a dollar sign, comma grouping and exactly two decimals. With
 * minimumIntegerDigits = 1, 0.5 prints as "$0.50" rather than "$.50".
 */
private val decimalFormat = DecimalFormat(
    "\$#,###." + "0".repeat(2), DecimalFormatSymbols(Locale.ENGLISH)
).apply {
    minimumIntegerDigits = 1
}

fun Double.toMoneyString(): String {
    // Going through toString keeps the short decimal form of the Double. DecimalFormat's default
    // HALF_EVEN rounding then turns 2.345 into "$2.34" and 1234.5 into "$1,234.50".
    return decimalFormat.format(BigDecimal(this.toString()))
}
