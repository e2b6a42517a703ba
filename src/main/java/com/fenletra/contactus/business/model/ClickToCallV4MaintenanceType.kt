/*
 * Maps the string codes "1" to "3" to maintenance types.
 */
package com.fenletra.contactus.business.model

enum class ClickToCallV4MaintenanceType(val value: String) {
    GENERAL_ENQUIRY("1"),
    BUSINESS_BANKING("2"),
    INSURANCE("3");

    companion object {
        /**
         * Exact string match, so null or any other code gives null; for example, "4" gives null.
         */
        fun fromValue(value: String?) = when (value) {
            GENERAL_ENQUIRY.value -> GENERAL_ENQUIRY
            BUSINESS_BANKING.value -> BUSINESS_BANKING
            INSURANCE.value -> INSURANCE
            else -> null
        }
    }
}
