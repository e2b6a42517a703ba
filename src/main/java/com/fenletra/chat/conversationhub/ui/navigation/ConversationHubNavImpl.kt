/*
 * Implements ConversationHubNav by having ConversationHubActivity build the intent from the
 * Context given to the constructor.
 */
package com.fenletra.chat.conversationhub.ui.navigation

import android.content.Context
import android.content.Intent

import com.fenletra.chat.conversationhub.ui.ConversationHubActivity
import com.fenletra.netbank.navigation.ConversationHubNav

class ConversationHubNavImpl (
    private val appContext: Context
) : ConversationHubNav {

    override fun createConversationHubIntent(): Intent {
        return ConversationHubActivity.createIntent(appContext)
    }
}
