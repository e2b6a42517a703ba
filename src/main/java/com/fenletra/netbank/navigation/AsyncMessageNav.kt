/*
 * Builds messaging Intents either from a nullable conversation id or from a deep link Uri.
 */
package com.fenletra.netbank.navigation

import android.content.Intent
import android.net.Uri

interface AsyncMessageNav {
    fun createAsyncMessageIntent(conversationId: Int?, isFromHelpPage: Boolean = false): Intent
    fun createAsyncMessageIntentWithDeeplink(uri: Uri): Intent
}
