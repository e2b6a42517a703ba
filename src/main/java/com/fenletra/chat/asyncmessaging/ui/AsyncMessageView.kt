/*
 * Declares what the async messaging screen can be told to do on top of BaseMvpView: navigate away,
 * render the title and messages, show a failed send or a feedback link, and toggle sending and
 * text input.
 */
package com.fenletra.chat.asyncmessaging.ui

import com.fenletra.chat.ceba.data.asyncmessage.AsyncItem
import com.fenletra.chat.ceba.data.asyncmessage.model.AsyncMessage
import com.fenletra.netbank.base.BaseMvpView

interface AsyncMessageView : BaseMvpView {
    fun navigateToCeba()
    fun showTitle(title: String)
    /**
     * Callers that omit clearPreviousMsgs pass false; how the flag is applied is left to the
     * implementing view.
     */
    fun showMessages(items: List<AsyncItem>, clearPreviousMsgs: Boolean = false)
    fun showSentFailed(displayMessage: AsyncMessage)
    fun showFeedbackLink(feedbackLink: String)
    fun checkNotificationSettings()
    fun addItem(item: AsyncItem)
    fun destroyView()
    fun setSendEnabled(enabled: Boolean)
    fun navigateToConversationHub()
    fun navigateToHelp()
    fun showAsyncNotAvailable()
    fun enableTextInput(enable: Boolean)
}
