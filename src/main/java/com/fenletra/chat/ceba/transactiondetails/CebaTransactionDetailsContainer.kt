/*
 * Decides whether the Ceba message entry point appears on a transaction details card, and prepares
 * the chat context for it. onDataReady loads account summaries, finds the account for the
 * transaction and checks eligibility. If eligible, it publishes state that shows the entry point
 * and writes the transaction details into both chat managers. It also stores the sales product
 * code. onEvent reads the stored sales product code and transaction details to send click and
 * impression analytics. Events that arrive before onDataReady completes therefore report an empty
 * product code and a "null" transaction type.
 */
package com.fenletra.chat.ceba.transactiondetails

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.chat.ceba.business.chat.contextual.ChatContext
import com.fenletra.chat.ceba.business.chat.contextual.TransactionDetails
import com.fenletra.chat.ceba.business.chat.featureflag.ChatSwitch
import com.fenletra.chat.ceba.business.chat.manager.ChatEligibilityManager
import com.fenletra.chat.ceba.business.chat.manager.ChatManager
import com.fenletra.chat.ceba.business.chat.manager.ChatManagerUplift
import com.fenletra.chat.ceba.transactiondetails.model.CebaTransactionDetailsUiState
import com.fenletra.deck.DeckContainer
import com.fenletra.transactions.details.ui.api.model.OpenTransactionDetailsModel
import com.fenletra.transactions.details.ui.api.model.TransactionData
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

private const val OVERDRAW_FEE = "OVERDRAW_FEE"
private const val UNKNOWN = "UNKNOWN"

class CebaTransactionDetailsContainer @Inject constructor(
    private val chatManager: ChatManager,
    private val chatManagerUplift: ChatManagerUplift,
    private val accountsModel: AccountsModel,
    private val containerAnalytics: CebaTransactionDetailsContainerAnalytics,
    private val switch: ChatSwitch
) : DeckContainer<OpenTransactionDetailsModel, CebaTransactionDetailsUiState>(
) {
    override val uiStateFlow: StateFlow<CebaTransactionDetailsUiState>
        get() = _uiStateFlow

    /**
     * Set only by configChatContext. While it is still null, click tracking sends the string
     * "null" as the transaction type.
     */
    private var transactionDetails: TransactionDetails? = null

    private val _uiStateFlow = MutableStateFlow(CebaTransactionDetailsUiState())

    /**
     * Empty until a matching, eligible account is found.
     */
    private var salesProductCode = ""

    override fun init(scope: CoroutineScope) {
        //no-op
    }

    override fun onDataReady(
        scope: CoroutineScope,
        data: OpenTransactionDetailsModel
    ) {
        // Any exception in loading or building the context is logged and swallowed, leaving the UI
        // state at its default, so the entry point stays hidden.
        scope.launch {
            runCatching {
                val accountList = accountsModel.getAllAccountSummaryList()

                // If the account list is null or no summary's id matches accountHash, nothing is
                // updated and no chat context is set.
                accountList?.find { it.id == data.accountHash }?.let { accountSummary ->
                    if (showCebaEntryPoint(data.transactionSubType, accountSummary).not() || data.onBackClicked) {
                        return@launch
                    }

                    // copy keeps every other field of the current state and changes only the
                    // help-section and visibility flags.
                    _uiStateFlow.update {
                        it.copy(
                            hasHelpSection = data.hasHelpSection,
                            shouldShowCeba = true
                        )
                    }

                    configChatContext(accountSummary, data.productId, data.transactionData)
                    // Stored after the context is built, so if configChatContext throws, the
                    // product code stays empty even though the entry point is already shown.
                    salesProductCode = accountSummary.salesProductCode
                }
            }.onFailure { Timber.e(it) }
        }
    }

    /**
     * Sets the chat context from the selected account and transaction
     */
    private fun configChatContext(
        accountSummary: AccountSummary,
        productId: String,
        transactionData: TransactionData
    ) {
        val account = accountSummary.accountNumber

        // Transaction type "UNKNOWN" becomes null, and any other type is lowercased, e.g.
        // "PURCHASE" becomes "purchase". A missing date becomes an empty string; otherwise it is
        // formatted as ISO local date-time.
        val details = TransactionDetails(
            account,
            accountSummary.productCode,
            accountSummary.productSubCode,
            transactionData.transactionType.takeIf { it != UNKNOWN }
                ?.lowercase(),
            transactionData.transactionId,
            productId,
            transactionData.transactionDate?.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME) ?: "",
            transactionData.transactionDetails,
            transactionData.transactionAmount,
            transactionData.transactionCurrency,
            transactionData.cardNumber
        )
        // The same details object goes to both managers, so whichever chat implementation is
        // opened sees identical context.
        chatManager.chatContext = ChatContext.TransactionDetailsContext(details)
        chatManagerUplift.chatContext = ChatContext.TransactionDetailsContext(details)
        transactionDetails = details
    }

    /**
     * The type parameter shares its name with the model event type and shadows it, which is why
     * the branches use fully qualified names. Events matching neither branch are ignored.
     */
    override fun <CebaTransactionDetailsUiEvent : Any> onEvent(event: CebaTransactionDetailsUiEvent) {
        when (event) {
            com.fenletra.chat.ceba.transactiondetails.model.CebaTransactionDetailsUiEvent.TrackOnClick -> {
                containerAnalytics.trackCebaMessageClick(
                    salesProductCode,
                    transactionType = transactionDetails?.transactionType.toString()
                )
            }

            com.fenletra.chat.ceba.transactiondetails.model.CebaTransactionDetailsUiEvent.TrackImpression -> {
                containerAnalytics.trackCebaImpression(salesProductCode)
            }
        }
    }

    /**
     * The parameter receives the transaction subtype. The comparison ignores case, so
     * "overdraw_fee" also hides the entry point. A null type is not equal, so eligibility alone
     * decides.
     */
    private fun showCebaEntryPoint(transactionType: String?, accountSummary: AccountSummary): Boolean {
        return !transactionType.equals(
            other = OVERDRAW_FEE, ignoreCase = true
        ) && ChatEligibilityManager.isCebaEntryPointAvailable(switch, accountSummary)
    }
}
