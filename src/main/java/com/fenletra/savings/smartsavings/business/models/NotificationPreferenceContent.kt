/*
 * Groups one title with separate description and disclaimer strings for the automatic and the
 * manual notification option.
 */
package com.fenletra.savings.smartsavings.business.models

data class NotificationPreferenceContent(
    val title: String,
    val autoNotificationDescription: String,
    val manualNotificationDescription: String,
    val autoDisclaimer: String,
    val manualDisclaimer: String
)
