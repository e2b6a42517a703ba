/*
 * Provides standalone helpers for amount and text input in Compose screens: a transformation that
 * shows only digits and dots, lenient string-to-Double conversion, amount, length and regex
 * checks, activity-scoped ViewModel lookup and placeholder substitution. The helpers share no
 * state, and validateInput builds on lengthInRange.
 */
package com.fenletra.overseaspayments.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity

// Keeps only digits and decimal points, mapping cursor offsets between the original and the filtered text.
fun filterNonNumeric() = VisualTransformation { text ->
    val textOriginal = text.text

    val formattedText = buildString {
        textOriginal.forEach { char ->
            if (char.isDigit() || char == '.') {
                append(char)
            }
        }
    }

    val offsetTranslator = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int {
            // Counts the kept characters before the cursor, so for original "1,2" an offset of 2
            // maps to 1 because the comma is skipped.
            val textOriginalBeforeCursor = textOriginal.substring(0, offset)

            return textOriginalBeforeCursor.count { char -> char.isDigit() || char == '.' }
        }

        override fun transformedToOriginal(offset: Int): Int {
            val textFormatted = formattedText.substring(0, offset)
            var offsetWhiteList = 0
            // Starts at the filtered offset, which is a lower bound, and walks right until enough
            // kept characters come before it; for "1,2" a filtered offset of 2 checks "1,", finds
            // one kept character and returns 3.
            var offsetOriginal = textFormatted.length

            while (offsetOriginal < text.text.length) {
                val substring: String = textOriginal.substring(0, offsetOriginal)
                offsetWhiteList = substring.count { char -> char.isDigit() || char == '.' }
                if (offsetWhiteList >= offset) {
                    break
                }
                ++offsetOriginal
            }

            return offsetOriginal
        }
    }
    TransformedText(AnnotatedString(formattedText), offsetTranslator)
}

/**
 * Keeps only digits, dots and minus signs before parsing, so "1,250.75" gives 1250.75; null gives
 * 0.0, but text with nothing parseable left throws NumberFormatException.
 */
val String?.getFormattedAmount: Double
    get() = this?.replace(Regex("[^0-9.-]"), "")?.toDouble() ?: 0.0

val String?.toDoubleOrDefault: Double
    get() = this?.toDoubleOrNull() ?: 0.0

/**
 * Rejects any character other than digits and a single dot; precision counts digits after the dot,
 * so "12.345" fails with a limit of 2, and an empty string passes.
 */
fun isValidAmount(amount: String, precisionAfterDecimal: Int? = null): Boolean {
    var decimalpointCount = 0
    var precision = 0
    for (char in amount) {
        when {
            char.isDigit() -> {
                if (decimalpointCount == 1) {
                    precision++
                }
                if (precisionAfterDecimal == null || precision <= precisionAfterDecimal) {
                    continue
                }
                return false
            }
            char == '.' -> {
                decimalpointCount++
                if (decimalpointCount > 1) {
                    return false
                }
            }
            else -> return false
        }
    }
    return true
}

fun String.lengthInRange(minLength: Int?, maxLength: Int?): Boolean {
    val min = minLength ?: 0
    val max = maxLength ?: Int.MAX_VALUE
    return length in min..max
}

// Resolves the ViewModel from the given activity, otherwise from the current LocalViewModelStoreOwner.
@Composable
inline fun <reified T : ViewModel> sharedViewModel(activity: ComposeNavigationHostActivity?): T =
    if (activity != null) {
        // Scoping to the activity lets screens that pass the same activity share one instance; a
        // null activity falls through the elvis to the nearest owner.
        hiltViewModel<T>(activity)
    } else {
        null
    } ?: run {
        hiltViewModel<T>()
    }

/**
 * A null or blank regex skips the pattern check; otherwise the whole input, not just part of it,
 * must match.
 */
fun validateInput(input: String, minLength: Int?, maxLength: Int?, regex: String?) =
    input.lengthInRange(minLength, maxLength) &&
            (regex.isNullOrBlank() || regex.toRegex().matches(input))

fun getFormattedText(key: String, value: String, text: String): String {
    return if (text.contains(key)) {
        text.replace(key, value)
    } else {
        text
    }
}
