/*
 * Maps goal kinds to lowercase keys; unlike the sibling enums, from never returns null.
 */
package com.fenletra.netbank.ui.homebuyingcompanion

enum class PersonalisationGoalType(val value: String) {
    BUY_PROPERTY("buy_property"),
    REFINANCE("refinance"),
    JUST_BROWSING("just_browsing");

    companion object {
        fun from(value: String?): PersonalisationGoalType {
            // Null or unknown text such as "renovate" falls back to JUST_BROWSING.
            return entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
                ?: JUST_BROWSING
        }
    }
}
