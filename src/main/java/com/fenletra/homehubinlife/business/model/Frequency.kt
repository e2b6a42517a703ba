/*
 * Lists frequencies paired with their text forms.
 */
package com.fenletra.homehubinlife.business.model

enum class Frequency(val value: String) {
    WEEKLY("Weekly"),
    FORTNIGHTLY("Fortnightly"),
    MONTHLY("Monthly"),
    CHANGES_MONTHLY("ChangesMonthly");

    companion object {
        /**
         * Compares ignoring case, so "weekly" gives WEEKLY, while null or unmatched text gives
         * null.
         */
        fun fromValue(frequency: String?) = entries.find {
            it.value.equals(frequency, ignoreCase = true)
        }
    }
}
