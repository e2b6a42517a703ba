/*
 * Calls TravelNotificationDueReceiver.onReceive twice with an empty Intent on a plain Robolectric
 * application and inspects the shadow NotificationManager. Repeated alarms must leave one
 * notification whose text is the travel alert string and whose tap opens MainActivity with a
 * non-empty InAppDeepLink extra.
 */
package com.fenletra.netbank.feature.travel.receivers

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.fenletra.netbank.application.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A plain Application: the manifest's Hilt application is not in the build yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TravelNotificationDueReceiverTest {

  @Test
  fun theDueAlarmShowsOneTravelAlertThatOpensTheAppAtTheTravelDeepLink() {
    val context = RuntimeEnvironment.getApplication()
    val receiver = TravelNotificationDueReceiver()

    receiver.onReceive(context, Intent())
    // A second alarm must not add another notification.
    receiver.onReceive(context, Intent())

    val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
    assertEquals(1, notifications.size)
    val alert = notifications.single()
    // The alert text is compared with the app's own string resource, read through
    // NotificationCompat's text extra.
    assertEquals(
      context.getString(com.fenletra.netbank.NetbankResourceIds.string.travel_notification_alert),
      alert.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString()
    )
    // Robolectric's shadow PendingIntent exposes the Intent it was built from.
    val opened = shadowOf(alert.contentIntent).savedIntent
    assertEquals(MainActivity::class.java.name, opened.component?.className)
    assertEquals(true, opened.getStringExtra("InAppDeepLink")?.isNotEmpty())
  }
}
