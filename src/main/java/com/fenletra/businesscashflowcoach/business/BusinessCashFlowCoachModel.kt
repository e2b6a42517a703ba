package com.fenletra.businesscashflowcoach.business

import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.businesscashflowcoach.business.model.AccountSelectionContent
import com.fenletra.businesscashflowcoach.business.model.Conversation
import com.fenletra.businesscashflowcoach.business.model.ConversationMessage
import com.fenletra.businesscashflowcoach.business.model.DisclosureContent
import com.fenletra.businesscashflowcoach.business.model.DisplayBusinessProfile
import com.fenletra.businesscashflowcoach.business.model.SettingsContent
import kotlinx.coroutines.flow.Flow

/**
 * Hilt binds this to BusinessCashFlowCoachModelImpl for ViewModel injection. Most calls suspend,
 * while listening to responses returns a Flow instead.
 */
interface BusinessCashFlowCoachModel {
    suspend fun getAccountSelectionContent(): AccountSelectionContent

    suspend fun getBusinessAccountSummaryList(): List<AccountSummary>

    /**
     * The given account numbers are passed on to open a new conversation; the returned String is
     * what the other calls take as a conversationId.
     */
    suspend fun startConversation(accountNumbers: List<String>): String

    suspend fun getConversations(): List<Conversation>

    suspend fun getDisclosureContent(): DisclosureContent

    suspend fun getSettingsContent(): SettingsContent

    /**
     * Reports the state that setDisclosureTermsAcceptance records.
     */
    suspend fun isDisclosureTermsAccepted(): Boolean

    /**
     * Takes no flag, so it can only record acceptance and never withdraw it.
     */
    suspend fun setDisclosureTermsAcceptance()

    /**
     * Returns the stored messages of one conversation, unlike the live Flow from
     * listenToConversationResponses.
     */
    suspend fun getConversationHistory(conversationId: String): List<ConversationMessage>

    /**
     * Listens to real-time messages from the server for a given [conversationId]
     * Starting from the given [lastMessageId]
     */
    fun listenToConversationResponses(
        conversationId: String,
        lastMessageId: String
    ): Flow<ConversationMessage>

    /**
     * Posts a [message] to the server for a specific [conversationId]
     */
    suspend fun postUserQuery(
        conversationId: String,
        message: String,
    )

    /**
     * Fetches structured business profile details for display purposes; null when the current
     * profile is not a business profile
     */
    suspend fun getDisplayBusinessProfile(): DisplayBusinessProfile?
}
