package com.fenletra.moneymanagement.shared.ui.api.utils

import android.annotation.SuppressLint
import android.content.Context

private const val PICTOGRAM_RES_NAME_PREFIX = "pictogram_"

/**
 * Inserts `_` between a lowercase letter and the following run of capitals, so "ABCKey" stays
 * "abckey" and a leading capital gets no prefix underscore.
 */
private const val REGEX_CAMEL_CASE = "([a-z])([A-Z]+)" // Regular expression to match camel case boundaries
private const val REGEX_REPLACE = "$1_$2" // Replacement pattern to insert `_` characters

/**
 * Sizes are appended straight after the key with no separator, e.g.
 * "pictogram_transaction_category48".
 */
private const val PICTOGRAM_SIZE = "48" // Default pictogram size
private const val PICTOGRAM_FALLBACK_SIZE = "40" // Fallback size if default is unavailable

private const val DRAWABLE_DIRECTORY = "drawable" // Drawable resource directory
private const val INVALID_RES_ID = 0 // Invalid resource ID

/**
 * Extension function to construct and resolve a drawable resource ID from a key.
 * It attempts to resolve both the default, and fallback sizes of a pictogram.
 *
 * For example: `TransactionCategory` -> `pictogram_transaction_category48` -> `pictogram_transaction_category40`
 *
 * @param context The application or activity context, required to access resources.
 * @return The resolved drawable resource ID if found, otherwise `null`.
 */
@SuppressLint("DiscouragedApi")
internal fun String.findPictoFromKey(context: Context): Int? {

    // Replace boundaries between lowercase and uppercase letters with `_`
    // to transform camel case keys into a consistent format for resource lookup.
    // Example: "TransactionCategory" -> "transaction_category"
    val transformedKey = this.replace(
        regex = Regex(pattern = REGEX_CAMEL_CASE),
        replacement = REGEX_REPLACE
    ).lowercase()

    // Name-based lookup is slow compared with R references, hence the suppressed lint; a result of
    // 0 means no such drawable and becomes null.
    fun resolveDrawable(size: String): Int? {
        val resourceName = "$PICTOGRAM_RES_NAME_PREFIX$transformedKey$size"
        return context.resources
            .getIdentifier(resourceName, DRAWABLE_DIRECTORY, context.packageName)
            .takeIf { it != INVALID_RES_ID }
    }

    // The 40 size is tried only when the 48 resource is absent; null means neither exists.
    return resolveDrawable(PICTOGRAM_SIZE) ?: resolveDrawable(PICTOGRAM_FALLBACK_SIZE)
}
