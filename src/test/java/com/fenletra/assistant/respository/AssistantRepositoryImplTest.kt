/*
 * Runs AssistantRepositoryImpl over real in-memory Room databases, a map-backed DataStorage, a
 * reversing cipher and a service proxy that returns one fixed reply. One query is sent through
 * getQueryResponse. The test then looks at what landed in the chat table and in the stored
 * preferences, and finally reads the conversation back through getStoredChatHistory. Because the
 * cipher reverses text, a stored row that reads backwards shows the message was encrypted before
 * saving and decrypted when read.
 */
package com.fenletra.assistant.respository

import androidx.room.Room
import com.fenletra.assistant.cache.AssistantContentCache
import com.fenletra.assistant.db.ConversationAiDatabase
import com.fenletra.assistant.db.GenAiDatabase
import com.fenletra.assistant.respository.di.AssistantRepoModule
import com.fenletra.assistant.service.AssistantContentService
import com.fenletra.assistant.service.AssistantService
import com.fenletra.assistant.service.models.AssistantResponseDto
import com.fenletra.assistant.service.models.ChatMessage.ChatResponse
import com.fenletra.assistant.service.models.ChatMessage.UserQuery
import com.fenletra.assistant.service.models.ConfigParameters
import com.fenletra.assistant.service.models.SuggestedPrompt
import com.fenletra.assistant.service.models.PlainDtoMessage
import com.fenletra.crypto.Cipher
import com.fenletra.storage.DataStorage
import com.fenletra.storage.cache.CacheLifetime
import com.google.gson.JsonObject
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AssistantRepositoryImplTest {

    /**
     * Every interface call is answered by method name; the default answer returns null for every
     * call.
     */
    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    private val context = RuntimeEnvironment.getApplication()
    private val genAiDatabase = Room.inMemoryDatabaseBuilder(context, GenAiDatabase::class.java).build()
    private val conversationDatabase = Room.inMemoryDatabaseBuilder(context, ConversationAiDatabase::class.java).build()
    private val preferences = mutableMapOf<String, Any?>()
    /**
     * set stores the second argument under the key given as the first. get returns the stored
     * value, or the second argument when the key is absent or holds null.
     */
    private val storage = fake<DataStorage> { name, args ->
        when (name) {
            "set" -> { preferences[args!![0] as String] = args[1]; null }
            "get" -> preferences[args!![0] as String] ?: args[1]
            else -> null
        }
    }
    // Reversing stands in for encryption: what is stored is not the plain text.
    private val cipher = object : Cipher {
        // encrypt and decrypt are exact inverses, so text read back through decrypt matches what
        // was saved.
        override fun encrypt(origMsg: String) = origMsg.reversed()
        override fun decrypt(encryptedMsg: String) = encryptedMsg.reversed()
    }
    private val requests = mutableListOf<Any?>()
    private val service = fake<AssistantService> { name, args ->
        if (name == "getQueryResponse") {
            requests += args!![0]
            // One plain_text block with content Hello plus one suggested prompt; the history read
            // below expects this block back as a PlainDtoMessage.
            AssistantResponseDto(
                modelContext = "context-2",
                messageId = "m-1",
                modelResponse = listOf(JsonObject().apply { addProperty("type", "plain_text"); addProperty("content", "Hello") }),
                suggestedPrompts = listOf(SuggestedPrompt("What next?", null))
            )
        } else null
    }
    /**
     * An empty invalidation flow means nothing clears the content cache during the test.
     */
    private val repository = AssistantRepositoryImpl(
        service, fake<AssistantContentService>(),
        AssistantContentCache(CoroutineScope(Dispatchers.Unconfined), object : CacheLifetime { override val invalidationEvents = emptyFlow<com.fenletra.storage.cache.InvalidationEvent>() }),
        AssistantRepoModule.get(), GenAiLocalDataStore(storage, genAiDatabase, conversationDatabase), cipher
    )

    /**
     * Each test instance builds its own in-memory databases, so they are closed after every test.
     */
    @After
    fun close() {
        genAiDatabase.close()
        conversationDatabase.close()
    }

    @Test
    fun queryAndReplyAreStoredEncryptedAndReadBackAsHistory() = runBlocking {
        repository.getQueryResponse("What did I spend?", "conversation-1", ConfigParameters())

        val stored = genAiDatabase.chatResponseDao().getAll()
        // The first stored row is the user's query, reversed by the cipher's encrypt.
        assertEquals(listOf("?dneps I did tahW"), stored.take(1).map { it.message })
        assertEquals("context-2", preferences[GenAiLocalDataStore.KEY_MODEL_CONTEXT])

        val history = repository.getStoredChatHistory()
        // History comes back in send order, with the user's query first and the assistant's reply
        // second, and the stored text decrypted again.
        assertEquals(UserQuery("What did I spend?"), history[0])
        val reply = history[1] as ChatResponse
        assertEquals("m-1", reply.messageId)
        assertEquals(listOf(PlainDtoMessage(message = "Hello")), reply.messages)
        assertEquals(listOf(SuggestedPrompt("What next?", null)), reply.suggestedPrompts)
    }
}
