/*
 * Two fixed country-name lists held in one object for picker field previews.
 */
package com.fenletra.lumen.pickerfield

/**
 * Sample options for the picker field previews.
 */
object PickerFieldDefaults {
    val countries: List<String> = listOf("Australia", "New Zealand", "United Kingdom", "United States")
    /**
     * The same four countries in the same order, each with its region added in brackets.
     */
    val countriesWithRegions: List<String> = listOf(
        "Australia (Oceania)",
        "New Zealand (Oceania)",
        "United Kingdom (Europe)",
        "United States (North America)",
    )
}
