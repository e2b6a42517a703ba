package com.fenletra.netbank.ui.cards.activatecard.lifecycletype

enum class LifecycleType(val value: String) {
    ACCOUNT_MIGRATION("accountMigration"),
    NEW_ORIGINATION("newOrigination"),
    LOST_STOLEN_REPLACEMENT("lostStolenReplacement"),
    INVALID("invalid");

    companion object {
        /**
         * Converts a string into the matching type, or INVALID.
         */
        fun fromType(value: String?): LifecycleType = values().find { it.value == value } ?: INVALID
    }
}
