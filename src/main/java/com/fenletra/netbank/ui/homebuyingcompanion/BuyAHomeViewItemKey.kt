/*
 * Defines a fixed set of string keys, each naming a panel, tile or state, plus a reverse lookup
 * from raw text back to its entry. Every key is lowercase snake case, so a caller holding a key
 * string can resolve it with from.
 */
package com.fenletra.netbank.ui.homebuyingcompanion

enum class BuyAHomeViewItemKey(val value: String) {
    DIGITAL_APPLICATION_PANEL("digital_application_panel"),
    APPOINTMENT_PANEL("appointment_panel"),
    CALCULATOR_PANEL("calculator_panel"),
    CO_PILOT_ENTRY_POINT_PANEL("co_pilot_entry_point_panel"),
    CONNECT_WITH_US_PANEL("connect_with_us_panel"),
    DYNAMIC_TILES_PANEL("dynamic_tiles_panel"),
    BROKER_PANEL("broker_panel"),
    PROPERTY_PANEL("property_panel"),
    NEED_TO_ONBOARD("need_to_onboard"),
    FEEDBACK_STATE("feedback_state"),
    APPLY_ONLINE_PANEL("apply_online_panel"),
    HOME_SAVER_NEXT_STEP_PANEL("home_saver_next_step_panel"),
    DIGITAL_CONSENT_PANEL("digital_consent_panel"),
    PERSONALISATION_CHANGE_GOAL_PANEL("personalisation_change_goal_panel"),
    PERSONALISATION_EXPLORE_PRODUCTS_PANEL("personalisation_explore_products_panel"),
    APPLICATION_TRACKER_PANEL("application_tracker_panel"),
    HOME_IN_NUDGE_TILE("home_in_nudge_tile");

    companion object {
        /**
         * Scans entries in declaration order and compares value ignoring case, so "Broker_Panel"
         * gives BROKER_PANEL; null or unmatched text yields null.
         */
        fun from(value: String?): BuyAHomeViewItemKey? {
            return BuyAHomeViewItemKey.entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
        }
    }
}
