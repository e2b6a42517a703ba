/*
 * Template helpers that fill "{key}" placeholders from a map, with null values becoming empty
 * text, and can also drop slashes or prefix "$".
 */
package com.fenletra.betterbusinessloan.ui.util

internal fun String.replacePlaceholder(values: Map<String, String?>): String {
    // Each map entry replaces all of its occurrences in turn, so "Pay {amount}" with amount→"50"
    // gives "Pay 50".
    return if (isEmpty()) this else
        values.toList().fold(this) { bindText, (placeholder, value) ->
            bindText.replace("{$placeholder}", value ?: "")
        }
}

internal fun String.replaceAmountPlaceHolder(values: Map<String, String?>): String =
    replacePlaceholder(values).removeSlashIfCustomAmountNone()

internal fun String.formatAmountAddCurrencyPrefix(): String =
    if (isEmpty()) this else "$$this"

// Strips every "/" from the text
private fun String.removeSlashIfCustomAmountNone(): String =
    if (!this.contains("/")) this else this.replace("/", "")
