/*
 * Presents the contextual chat entry for a transaction. bindTransactionDetails records the page
 * context, points both chat managers at the transaction and asks the view to schedule its peek.
 * onChatClicked opens the chat and then reports an analytics interaction built from the recorded
 * context.
 */
package netbank.ui.chat.contextual

import com.fenletra.chat.ceba.business.chat.contextual.ChatContext
import com.fenletra.chat.ceba.business.chat.contextual.TransactionDetails
import com.fenletra.chat.ceba.business.chat.manager.ChatManager
import com.fenletra.chat.ceba.business.chat.manager.ChatManagerUplift
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.base.BaseMvpPresenter
import javax.inject.Inject

class ContextualChatPresenter @Inject constructor(
    private val chatManager: ChatManager,
    private val chatManagerUplift: ChatManagerUplift,
    private val analytics: Analytics
) : BaseMvpPresenter<ContextualChatMvpView>() {

    /**
     * These hold the values from the last bindTransactionDetails call and keep their initial
     * values until it runs, so an interaction tracked before binding carries those initial values.
     */
    private var productId = ""
    private var pageName = ""
    private var section = ""
    private var transactionType = ""

    private fun trackChatRequested() {
        val map = mapOf("trantype" to transactionType)
        val trackInteractionDto = TrackInteractionDto.Builder()
            .pageName(pageName)
            .productId(productId)
            .section(section)
            .interaction("chat-requested")
            .milestone("autochat-open")
            .pageContextData(map)
            .build()
        analytics.trackInteraction(
            trackInteractionDto
        )
    }

    fun bindTransactionDetails(
        transactionDetails: TransactionDetails,
        pageName: String,
        section: String
    ) {
        productId = transactionDetails.productId
        this.pageName = pageName
        this.section = section
        transactionType = transactionDetails.transactionType.toString()
        // Each manager gets its own TransactionDetailsContext wrapping the same details.
        chatManager.chatContext = ChatContext.TransactionDetailsContext(transactionDetails)
        chatManagerUplift.chatContext = ChatContext.TransactionDetailsContext(transactionDetails)
        showPeekView()
    }

    fun onChatClicked() {
        view.openChat()
        trackChatRequested()
    }

    fun showPeekView() {
        view.setPeekViewVisibilityDelay()
    }
}
