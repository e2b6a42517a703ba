package com.fenletra.netbank.idv.business.model.review

/**
 * Class represents medicare colors.
 */
enum class MedicareColor(val jsonName: String) {
    YELLOW("yellow"),
    GREEN("green"),
    BLUE("blue");

    companion object {
        /**
         * Creates [MedicareColor] from json string.
         */
        fun from(value: String): MedicareColor? = entries.firstOrNull {
            // Matching ignores case, so "YELLOW" and "Yellow" both give YELLOW; an unknown string
            // returns null.
            it.jsonName.equals(value, ignoreCase = true)
        }
    }
}
