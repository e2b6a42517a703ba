/*
 * Contract for building intents that open the Gen AI assistant or its dispute flow, plus an
 * enabled check.
 */
package com.fenletra.assistant.ui.api

import android.content.Context
import android.content.Intent
import android.net.Uri

interface GenAiNav {
    fun isConversationManagerEnabled(): Boolean
    fun createGenAiIntent(context: Context, uri: Uri?): Intent
    fun createGenAiDisputeIntent(context: Context, uri: Uri?): Intent
}
