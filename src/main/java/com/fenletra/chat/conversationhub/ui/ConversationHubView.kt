package com.fenletra.chat.conversationhub.ui

import android.net.Uri
import com.fenletra.netbank.base.BaseMvpView

/**
 * View contract the conversation hub presenter drives (written from ConversationHubPresenter's
 * calls and ConversationHubActivity's overrides); each call only updates the screen or navigates.
 */
interface ConversationHubView : BaseMvpView {
    fun navigateToAsyncMessage(uri: Uri)
    fun showConversationList(conversationList: List<ConversationItem>)
    fun removeDeletedConversation(position: Int)
    fun showConversationHistory(conversationId: Int?)
    fun showConversationManager(conversationId: String)
    fun showConversationHubNotAvailable()
    fun showDeleteConversationFailed()
}
