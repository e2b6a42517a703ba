/*
 * Lists hazard types, each with a display value and an analytics name.
 */
package com.fenletra.homehubinlife.business.model

enum class HazardRiskType(val value: String, val analyticsName: String) {
    BUSHFIRE("Bushfire", "bushfire-risk");

    companion object {
        /**
         * Matches value ignoring case, so "bushfire" gives BUSHFIRE; a string with no match
         * returns null.
         */
        fun fromValue(riskTypeString: String) =
            entries.firstOrNull {
                it.value.equals(
                    riskTypeString,
                    ignoreCase = true
                )
            }
    }
}
