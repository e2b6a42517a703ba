/*
 * Builds explicit intents for the notification settings screens, always from the application
 * context passed in. The chosen Feature is attached as an extra, so it must be a type that
 * Intent.putExtra accepts. Each receiving activity has to read the same string key that is written
 * here.
 */
package com.fenletra.netbank.feature.notificationsettings

import android.content.Context
import android.content.Intent
import com.fenletra.digitalplatform.services.notificationsettings.Feature
import com.fenletra.netbank.feature.notificationsettings.view.NotificationSettingsFeatureActivity
import com.fenletra.netbank.feature.notificationsettings.view.NotificationSettingsFeatureListActivity
import com.fenletra.netbank.feature.notificationsettings.view.NotificationSettingsFeatureSetupActivity
import com.fenletra.netbank.navigation.NotificationSettingsNav

class NotificationSettingsNavImpl(
    private val appContext: Context
) : NotificationSettingsNav {

    override fun createNotificationSettingsFeatureActivityIntent(feature: Feature): Intent {
        return Intent(appContext, NotificationSettingsFeatureActivity::class.java)
            .putExtra("FeatureExtra", feature)
    }

    /**
     * Same as the one-argument overload, plus the availability flag. With the one-argument form,
     * "isFeatureUnavailable" is absent, so the receiver gets whatever default it supplies when
     * reading the flag.
     */
    override fun createNotificationSettingsFeatureActivityIntent(
        feature: Feature,
        isUnavailable: Boolean
    ): Intent {
        return Intent(appContext, NotificationSettingsFeatureActivity::class.java)
            .putExtra("FeatureExtra", feature)
            .putExtra("isFeatureUnavailable", isUnavailable)
    }

    override fun createNotificationSettingsFeatureListActivityIntent(): Intent {
        return Intent(appContext, NotificationSettingsFeatureListActivity::class.java)
    }

    /**
     * The feature is stored under "EndpointExtra" here, not "FeatureExtra", so the setup activity
     * must read that key.
     */
    override fun createNotificationSettingsFeatureSetupActivityIntent(feature: Feature): Intent {
        return Intent(appContext, NotificationSettingsFeatureSetupActivity::class.java)
            .putExtra("EndpointExtra", feature)
    }
}
