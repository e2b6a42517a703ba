/*
 * Declares how to get the intent that opens notification settings.
 */
package com.fenletra.notificationfeed.ui.nav

import android.content.Intent

interface MyNotificationsOutbound {
  fun createNotificationsSettingsIntent(): Intent
}
