/*
 * Success wraps the preferences; Failure is one shared object with no detail.
 */
package com.fenletra.offershub.shoppinghub.business.models

sealed class NotificationPreferencesResult {
    data class Success(
        val notificationPreferences: NotificationPreferences
    ) : NotificationPreferencesResult()

    object Failure : NotificationPreferencesResult()
}
