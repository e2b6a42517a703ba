/*
 * Builds Intents for universal search and for a deep link. createDeeplinkIntent may return null.
 */
package com.fenletra.netbank.navigation

import android.content.Intent
import android.net.Uri

interface UniversalSearchNav {
    fun createUniversalSearchIntent(): Intent
    fun createDeeplinkIntent(uri: Uri?): Intent?
}
