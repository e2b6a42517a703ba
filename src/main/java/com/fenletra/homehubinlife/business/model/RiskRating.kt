/*
 * Risk rating levels, each holding the string that fromValue matches against.
 */
package com.fenletra.homehubinlife.business.model

/**
 * Class to match the possible risk ratings.
 */
enum class RiskRating(val value: String) {
    HIGH("High"), MEDIUM("Medium"), LOW("Low"), UNAVAILABLE("Unavailable");

    companion object {
        fun fromValue(ratingString: String): RiskRating? {
            // Matching ignores case, so "high" gives HIGH; any unmatched string returns null.
            return entries.firstOrNull { it.value.equals(ratingString, ignoreCase = true) }
        }
    }
}
