/*
 * Alert categories paired with the strings used on the wire.
 */
package com.fenletra.digitalplatform.services.notificationsettings

enum class NotificationSettingsAlertType(val value: String) {
    ALERTS("Alerts"),
    REMINDERS("Reminders"),
    TIPSANDINSIGHTS("TipsAndInsights");

    companion object {

        fun fromString(description: String): NotificationSettingsAlertType {
            // Matches the value, ignoring case, so "alerts" gives ALERTS. An unmatched string
            // makes first throw NoSuchElementException rather than return a default.
            return NotificationSettingsAlertType.values().first { it.value.equals(description, true) }
        }
    }
}
