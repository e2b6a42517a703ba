/*
 * Lists the notification features, each with a wire value string, and a lenient parser that never
 * throws.
 */
package com.fenletra.digitalplatform.services.notificationsettings

import java.util.Locale

enum class Feature(val value: String) {
    BILLS("bpayview"),
    MARKETINGCOMMS("marketingcomms"),
    ESSENTIALSUPER("EssentialSuper"),
    OVERDRAW("overdraw"),
    TRANSACTIONS("Transactions"),
    UNKNOWN("unknown");

    companion object {

        // Matches on the constant name, ignoring case; anything else maps to UNKNOWN.
        fun fromString(description: String?): Feature {
            for (item in values()) {
                // Compares against the constant name, not the value, so "Bills" gives BILLS but
                // "bpayview" gives UNKNOWN. A null description equals no name and falls through.
                if (item.toString().lowercase(Locale.getDefault()) == description?.lowercase(Locale.getDefault())) {
                    return item
                }
            }
            return UNKNOWN
        }
    }
}
