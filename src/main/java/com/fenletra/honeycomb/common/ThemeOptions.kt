package com.fenletra.honeycomb.common

import androidx.appcompat.app.AppCompatDelegate

/**
 * These option indexes are separate from the AppCompatDelegate night mode constants they map to.
 */
const val LIGHT_THEME = 2
const val DARK_THEME = 1
const val SYSTEM_DEFAULT_THEME = 0

const val LIGHT_THEME_STRING = "Light"
const val DARK_THEME_STRING = "Dark"
const val SYSTEM_DEFAULT_THEME_STRING = "Use device setting"

/**
 * Maps the theme option to the appropriate AppCompatDelegate night mode value.
 *
 * @param index The theme option to map.
 * @return The corresponding AppCompatDelegate night mode value, or -1 if no mapping is found.
 */
fun mapThemesToValues(index: Int): Int {
    // SYSTEM_DEFAULT_THEME and any unknown index both return -1, so callers must handle that value
    // themselves.
    return when (index) {
        LIGHT_THEME -> AppCompatDelegate.MODE_NIGHT_NO
        DARK_THEME -> AppCompatDelegate.MODE_NIGHT_YES
        else -> -1
    }
}
