/*
 * Finds, in a possibly null list, the setting whose alertType string matches an alert type's
 * value.
 */
package com.fenletra.digitalplatform.services.notificationsettings.extension

import com.fenletra.digitalplatform.services.notificationsettings.NotificationSetting
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsAlertType

internal fun List<NotificationSetting>?.getNotificationSetting(alertType: NotificationSettingsAlertType): NotificationSetting? {
    // Ignores case and returns the first match, or null when nothing matches or the list is null.
    return this?.find { it.alertType.equals(alertType.value, true) }
}
