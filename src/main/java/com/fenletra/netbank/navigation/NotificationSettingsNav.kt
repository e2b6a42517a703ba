/*
 * Builds intents for the notification settings screens: the feature list, a single feature's
 * screen (optionally flagged as unavailable), and a feature's setup screen.
 */
package com.fenletra.netbank.navigation

import android.content.Intent
import com.fenletra.digitalplatform.services.notificationsettings.Feature

interface NotificationSettingsNav {
    fun createNotificationSettingsFeatureListActivityIntent(): Intent

    fun createNotificationSettingsFeatureActivityIntent(feature: Feature): Intent
    fun createNotificationSettingsFeatureActivityIntent(feature: Feature, isUnavailable: Boolean): Intent

    fun createNotificationSettingsFeatureSetupActivityIntent(feature: Feature): Intent
}
