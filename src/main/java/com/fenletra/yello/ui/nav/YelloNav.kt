/*
 * Contract for intents to the Yello hub tab and from an optional link Uri.
 */
package com.fenletra.yello.ui.nav

import android.content.Context
import android.content.Intent
import android.net.Uri

interface YelloNav {
    fun yelloHubNavIntent(context: Context, tab: String): Intent

    fun createYelloIntent(context: Context, uri: Uri?): Intent?
}
