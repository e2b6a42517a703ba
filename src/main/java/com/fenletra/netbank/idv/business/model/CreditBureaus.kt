package com.fenletra.netbank.idv.business.model

/**
 * This enum represents the credit bureaus, with the name used in JSON, the display name and the sort order
 */
enum class CreditBureaus(
    val jsonName: String,
    val displayName: String,
    val sortOrder: Int
) {
    Equifax(jsonName = "equifax", displayName = "Equifax", sortOrder = 1),
    Illion(jsonName = "illion", displayName = "illion", sortOrder = 2),
    /**
     * Unknown sorts last, after Equifax (1) and illion (2).
     */
    Unknown(jsonName = "unknown", displayName = "", sortOrder = 3);

    companion object {
        /**
         * Matches jsonName exactly and case-sensitively; any other string, including "", maps to
         * Unknown rather than throwing.
         */
        fun from(value: String): CreditBureaus =
            entries.firstOrNull { it.jsonName == value } ?: Unknown
    }
}
