/*
 * Returns an explicit intent for the notification settings feature list, built from the injected
 * appContext, so the notifications feed never passes a context.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.feature.notificationsettings.view.NotificationSettingsFeatureListActivity
import com.fenletra.notificationfeed.ui.nav.MyNotificationsOutbound
import javax.inject.Inject

internal class MyNotificationsOutboundImpl @Inject constructor(
    private val appContext: Context
) : MyNotificationsOutbound {
    override fun createNotificationsSettingsIntent(): Intent =
        Intent(appContext, NotificationSettingsFeatureListActivity::class.java)
}
