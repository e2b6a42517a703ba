/*
 * Pairs each click-to-call menu category with the string key it is sent or received as, and turns
 * such a key back into its category.
 */
package com.fenletra.netbank.feature.clicktocall.data

enum class ClickToCallCategory(val value: String) {

    MENU_GENERAL_ENQUIRIES("general-enquiries"),
    MENU_INSURANCE("insurance"),
    MENU_BUSINESS("business"),
    MENU_LOST_STOLEN_CARD("lost-stolen-card"),
    MENU_OTHER_URGENT("other-urgent"),
    MENU_COMM_SEC("comm-sec"),
    MENU_COLONIAL_FIRST_STATE("colonial-first-state");

    companion object {
        /**
         * Matches the exact, case-sensitive key, so "insurance" gives MENU_INSURANCE, while
         * "Insurance", an unknown key or null gives null.
         */
        fun fromValue(value: String?): ClickToCallCategory? {
            return when (value) {
                MENU_GENERAL_ENQUIRIES.value -> MENU_GENERAL_ENQUIRIES
                MENU_INSURANCE.value -> MENU_INSURANCE
                MENU_BUSINESS.value -> MENU_BUSINESS
                MENU_LOST_STOLEN_CARD.value -> MENU_LOST_STOLEN_CARD
                MENU_OTHER_URGENT.value -> MENU_OTHER_URGENT
                MENU_COMM_SEC.value -> MENU_COMM_SEC
                MENU_COLONIAL_FIRST_STATE.value -> MENU_COLONIAL_FIRST_STATE
                else -> null
            }
        }
    }
}
