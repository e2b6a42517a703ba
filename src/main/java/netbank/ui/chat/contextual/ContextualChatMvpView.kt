/*
 * View contract for the contextual chat entry: opening the chat and scheduling the peek view.
 */
package netbank.ui.chat.contextual

import com.fenletra.netbank.base.BaseMvpView

interface ContextualChatMvpView : BaseMvpView {
    fun openChat()
    fun setPeekViewVisibilityDelay()
}
