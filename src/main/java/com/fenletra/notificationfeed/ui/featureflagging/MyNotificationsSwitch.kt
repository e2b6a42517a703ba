/*
 * Exposes two boolean feature flags for the notifications UI, marked stable for Compose.
 */
package com.fenletra.notificationfeed.ui.featureflagging

import androidx.compose.runtime.Stable

@Stable
interface MyNotificationsSwitch {

    val isNotificationsLumenousRedesignEnabled: Boolean

    val isNotificationSettingsEnabled: Boolean
}
