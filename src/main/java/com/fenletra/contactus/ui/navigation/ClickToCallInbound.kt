/*
 * Contract for building Intents that open the click-to-call topic flow, either from a known topic
 * or from a deep-link URI.
 */
package com.fenletra.contactus.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

interface ClickToCallInbound {

    fun createIntentForPLIA(
        appContext: Context,
        topicName: String,
        topicId: String,
        isFromDeepLink: Boolean = false,
    ): Intent

    fun createIntentDeepLinkIntent(activityContext: Context, uri: Uri?): Intent
}
