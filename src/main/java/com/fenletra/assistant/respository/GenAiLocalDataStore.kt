/*
 * Holds the assistant's local state. Small values such as disclosure acceptance, the current
 * conversation id and the model context live in a key-value DataStorage. Chat and conversation
 * messages live in two databases. The repository reads stored messages and records reads through
 * this class, and clear wipes all three stores.
 */
package com.fenletra.assistant.respository

import com.fenletra.assistant.db.ChatMessageDao
import com.fenletra.assistant.db.ConversationAiDatabase
import com.fenletra.assistant.db.ConversationMessage
import com.fenletra.assistant.db.GenAiDatabase
import com.fenletra.assistant.respository.di.GenAiSecureCachePreferences
import com.fenletra.storage.DataStorage
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GenAiLocalDataStore @Inject constructor(
    @GenAiSecureCachePreferences private val genAiDataStorage: DataStorage,
    private val genAiDatabase: GenAiDatabase,
    private val conversationAiDatabase: ConversationAiDatabase

) {

    /**
     * A getter, so each access asks the database for its DAO again.
     */
    val chatMessageDao: ChatMessageDao get() = genAiDatabase.chatResponseDao()

    fun setDisclosureTermsAcceptance() =
        genAiDataStorage.set(KEY_DISCLOSURE_ACCEPTED, true)

    fun isDisclosureTermsAccepted() =
        genAiDataStorage.get(KEY_DISCLOSURE_ACCEPTED, defaultValue = false)

    fun saveConversionId(conversionId: String) =
        genAiDataStorage.set(KEY_CONVERSATION_ID, conversionId)

    /**
     * Returns an empty string, never null, when no id has been saved.
     */
    fun getConversationId(): String =
        genAiDataStorage.get(KEY_CONVERSATION_ID, defaultValue = "").orEmpty()

    fun setModelContext(context: String) =
        genAiDataStorage.set(KEY_MODEL_CONTEXT, context)

    fun removeModelContext() =
        genAiDataStorage.remove(KEY_MODEL_CONTEXT)

    /**
     * Unlike the other getters, this returns null when no context is set.
     */
    fun getModelContext(): String? =
        genAiDataStorage.get(KEY_MODEL_CONTEXT, null)

    suspend fun getStoredConversations(): List<ConversationMessage> {
        return conversationAiDatabase.getDao().getAllMessages()
    }

    fun getStoredConversationsAsFlow(): Flow<List<ConversationMessage>> {
        return conversationAiDatabase.getDao().getAllMessagesAsFlow()
    }

    /**
     * The given message itself is inserted. What happens to an existing row with the same key
     * depends on the DAO's insert rule.
     */
    suspend fun updateLastReadConversationTime(message: ConversationMessage) {
        conversationAiDatabase.getDao().insertMessage(message)
    }

    /**
     * Wipes both databases and the key-value store, so the terms acceptance, saved conversation id
     * and model context are lost as well.
     */
    fun clear() {
        genAiDatabase.clear()
        genAiDataStorage.clear()
        conversationAiDatabase.clear()
    }

    companion object {
        const val KEY_DISCLOSURE_ACCEPTED = "assistant_disclosure_terms_accepted"
        const val KEY_CONVERSATION_ID = "assistant_conversationId"
        const val KEY_MODEL_CONTEXT = "genai_model_context"
        const val KEY_LAST_READ_CONVERSATION_TIMESTAMP = "last_read_conversation_timestamp"
    }
}
