package com.fenletra.partnerships.ui.viewmodel.consent

import java.util.Locale

/**
 * Type of consent submission, parsed case-insensitively from a string value
 */
internal enum class SubmitType {
    FULL,
    PARTIAL,
    NONE;

    companion object {
        /**
         * Lowercases with the root locale, so only exact "full" or "partial" match; any
         * other string, including empty, falls back to NONE.
         */
        fun fromStringIgnoreCase(stringValue: String)
                = when (stringValue.lowercase(Locale.ROOT)) {
            "full" -> FULL
            "partial"-> PARTIAL
            else -> NONE
        }
    }
}
