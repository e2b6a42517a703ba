/*
 * Turns status strings into one of three statuses, with NOT_APPLICABLE as the fallback.
 */
package com.fenletra.overseaspayments.business.model

enum class PreValidationStatus(val value: String) {
    VALID("Valid"),
    INVALID("InValid"),
    NOT_APPLICABLE("NotApplicable");

    companion object {
        /**
         * The match is exact and case-sensitive. For example, "valid" or null yields
         * NOT_APPLICABLE, and INVALID matches only "InValid".
         */
        fun fromValue(value: String?): PreValidationStatus =
            entries.find { it.value == value } ?: NOT_APPLICABLE
    }
}
