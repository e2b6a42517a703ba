package com.fenletra.nameformat

import android.annotation.SuppressLint
import java.util.Locale

/**
 * Format strings to name-like case
 *
 * Formats a string so the first character of each word-segment is uppercase which is useful for presenting names.
 * Words are separated by spaces.
 * Some punctuation characters are used to break words.
 * @returns the formatted string
 */
@SuppressLint("DefaultLocale")
fun String.toNameFormat(): String {
    // A fixed root locale keeps case mapping the same on every device locale.
    val locale: Locale = Locale.ROOT
    val stringBuilder = StringBuilder()
    var isFirstChar = true

    // Each character is handled once, so output length follows the per-character case mapping. An
    // empty string returns empty.
    for (char in this) {
        // A breaking character is kept as is, and the next character starts a new word, so
        // "o'neil-smith" becomes "O'Neil-Smith".
        if (char in charArrayOf(SPACE, APOSTROPHE, HYPHEN, UNDERSCORE)) {
            stringBuilder.append(char)
            isFirstChar = true
        } else if (isFirstChar) {
            stringBuilder.append(char.uppercase(locale))
            isFirstChar = false
        } else {
            // Later letters are lowercased, so "McDONALD" becomes "Mcdonald".
            stringBuilder.append(char.lowercase(locale))
        }
    }
    return stringBuilder.toString()
}

/**
 * Characters to break on
 */
private const val SPACE = ' '
private const val APOSTROPHE = '\''
private const val HYPHEN = '-'
private const val UNDERSCORE = '_'
