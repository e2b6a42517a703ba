/*
 * Builds intents for leaving the help module; each method may return null instead of an intent.
 */
package com.fenletra.helpandsupport.help.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

interface HelpOutbound {
    fun createIntentForHelpDeepLink(activityContext: Context, uri: Uri): Intent?

    fun createC2CPliaIntent(topicName: String, topicId: String): Intent?
}
