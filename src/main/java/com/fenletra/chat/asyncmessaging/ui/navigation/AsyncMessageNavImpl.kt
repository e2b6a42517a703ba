/*
 * Builds Intents that open AsyncMessageActivity, carrying either a conversation id and a help-page
 * flag as extras, or a deep-link URI as the intent data.
 */
package com.fenletra.chat.asyncmessaging.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenletra.chat.asyncmessaging.ui.AsyncMessageActivity
import com.fenletra.netbank.navigation.AsyncMessageNav

class AsyncMessageNavImpl(private val appContext: Context) :
    AsyncMessageNav {

    override fun createAsyncMessageIntent(conversationId: Int?,
        isFromHelpPage: Boolean): Intent {
        val intent = Intent(appContext, AsyncMessageActivity::class.java)
        // Always put, even when conversationId is null, so the key is present and the reader must
        // handle a null value.
        intent.putExtra(CONVERSATION_ID, conversationId)
        intent.putExtra(ISHELPPAGE, isFromHelpPage)
        return intent
    }

    /**
     * No extras are set on this path, so the activity has only the URI to go on.
     */
    override fun createAsyncMessageIntentWithDeeplink(uri: Uri): Intent {
        val intent = Intent(appContext, AsyncMessageActivity::class.java)
        intent.data = uri
        return intent
    }
}
