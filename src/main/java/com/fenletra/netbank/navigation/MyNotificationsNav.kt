package com.fenletra.netbank.navigation

import android.content.Context
import android.content.Intent

/**
 * Constructs Intents for the notification feed flow.
 */
interface MyNotificationsNav {
    /**
     * A Context is required to build the Intent.
     */
    fun createNotificationFeedFlowIntent(context: Context): Intent
}
