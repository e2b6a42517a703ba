/*
 * Declares one parameterless factory returning the conversation hub screen's Intent.
 */
package com.fenletra.netbank.navigation

import android.content.Intent

interface ConversationHubNav {
    fun createConversationHubIntent(): Intent
}
