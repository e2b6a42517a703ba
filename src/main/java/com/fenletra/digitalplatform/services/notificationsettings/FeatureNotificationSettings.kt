/*
 * Mutable holder of one feature's push and email settings; both start as empty lists.
 */
package com.fenletra.digitalplatform.services.notificationsettings

import java.util.ArrayList

class FeatureNotificationSettings {
    var pushSettings: List<NotificationSetting> = ArrayList()
    var emailSettings: List<NotificationSetting> = ArrayList()
}
