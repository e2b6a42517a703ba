/*
 * Supported cycle frequencies, each carrying a fixed string in value.
 */
package com.fenletra.moneymanagement.shared.business.api.cyclesettings.model

enum class CycleFrequency(val value: String) {
    MONTHLY("Monthly"),
    FORTNIGHTLY("Fortnightly"),
    WEEKLY("Weekly")
}
