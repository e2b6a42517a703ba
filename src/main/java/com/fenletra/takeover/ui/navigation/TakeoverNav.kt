package com.fenletra.takeover.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Keep the query parameter names in TakeoverNavImplKt in step with the deeplinks that build these
 * intents.
 */
interface TakeoverNav {
    /**
     * creates an intent which [NavigationHostActivity] can take in to open a notification takeover fragment
     * @param context
     * @param uri : nullable parameter from deeplinking
     * @see [NavigationHostActivity]
     * @see [NotificationTakeoverFragment]
     */
    fun createNotificationTakeoverIntent(context: Context, uri: Uri?): Intent
}
