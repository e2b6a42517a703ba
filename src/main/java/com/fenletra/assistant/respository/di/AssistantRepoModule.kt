/*
 * Hilt module for the singleton component that wires the assistant's repositories, services,
 * databases and encrypted preferences. The companion get builds the Gson used by
 * AssistantRepositoryImpl and registers WidgetContentDeserializer, so any ChatWidgetDtoMessage
 * target is resolved by its type and contentType. The GenAiSecureCachePreferences qualifier links
 * the raw SharedPreferences provider to the cipher-backed DataStorage provider that consumes it.
 */
package com.fenletra.assistant.respository.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.fenletra.assistant.cache.AssistantContentCache
import com.fenletra.assistant.db.ConversationAiDatabase
import com.fenletra.assistant.db.GenAiDatabase
import com.fenletra.assistant.respository.AssistantRepository
import com.fenletra.assistant.respository.AssistantRepositoryImpl
import com.fenletra.assistant.respository.ConversationRepository
import com.fenletra.assistant.respository.ConversationRepositoryImpl
import com.fenletra.assistant.respository.GenAiLocalDataStore
import com.fenletra.assistant.respository.WidgetContentDeserializer
import com.fenletra.assistant.service.AssistantContentService
import com.fenletra.assistant.service.AssistantEventService
import com.fenletra.assistant.service.AssistantService
import com.fenletra.assistant.service.ConversationManagerService
import com.fenletra.assistant.service.models.CashFlowDtoMessage
import com.fenletra.assistant.service.models.ChatWidgetDtoMessage
import com.fenletra.assistant.service.models.ImageDtoMessage
import com.fenletra.assistant.service.models.UnsupportedDtoMessage
import com.fenletra.core.serversentevents.EventSource
import com.fenletra.crypto.AesKeyStoreCipher
import com.fenletra.crypto.Cipher
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.storage.CipherSharedPreferencesDataStorage
import com.fenletra.storage.DataStorage
import com.fenletra.storage.cache.UserLoginSessionLifetime
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class AssistantRepoModule {
    companion object {
        /**
         * Caller mappers are merged with three built-in content types. The right side of + wins on
         * equal keys, so a caller entry for "image" still ends up as ImageDtoMessage.
         */
        fun get(
            mappers: Map<String, Class<out ChatWidgetDtoMessage>> = emptyMap()
        ): Gson = GsonBuilder().run {
            registerTypeAdapter(
                ChatWidgetDtoMessage::class.java,
                WidgetContentDeserializer(
                    mappers + mapOf(
                        CONTENT_TYPE_UNKNOWN to UnsupportedDtoMessage::class.java,
                        CONTENT_TYPE_CASHFLOW to CashFlowDtoMessage::class.java,
                        CONTENT_TYPE_IMAGE to ImageDtoMessage::class.java
                    )
                )
            )
            // Each call returns a new Gson; nothing is cached here.
            create()
        }
    }

    /**
     * Opens the private "GenAIChat" preferences file; the qualifier keeps it apart from other
     * SharedPreferences bindings.
     */
    @Provides
    @GenAiSecureCachePreferences
    fun provideGenAISharedPreferences(
        application: Application
    ): SharedPreferences = application.getSharedPreferences(
        "GenAIChat",
        Context.MODE_PRIVATE
    )

    /**
     * Combines the qualified GenAIChat preferences with the injected Cipher into the qualified
     * DataStorage binding.
     */
    @Provides
    @GenAiSecureCachePreferences
    fun provideGenAiCipherSharedPreferencesDataStorage(
        @GenAiSecureCachePreferences preferences: SharedPreferences,
        cipher: Cipher
    ): DataStorage = CipherSharedPreferencesDataStorage(preferences, cipher)

    /**
     * There is no scope annotation, so Dagger builds a new cache each time one is injected.
     */
    @Provides
    fun provideGenAiContentCache(
        @ApplicationCoroutineScope
        appScope: CoroutineScope,
        userLoginSessionLifetime: UserLoginSessionLifetime
    ): AssistantContentCache = AssistantContentCache(appScope, userLoginSessionLifetime)

    /**
     * This provider is unscoped like the others here, so each injection builds a new
     * AssistantEventService.
     */
    @Provides
    fun providesAssistantEventService(eventSource: EventSource): AssistantEventService {
        return AssistantEventService(eventSource)
    }

    /**
     * get() is called without mappers, so this repository resolves only the three built-in widget
     * content types.
     */
    @Provides
    fun providesAssistantRepository(
        assistantService: AssistantService,
        assistantContentService: AssistantContentService,
        cache: AssistantContentCache,
        aesKeyStoreCipher: AesKeyStoreCipher,
        genAiLocalDataStore: GenAiLocalDataStore
    ): AssistantRepository = AssistantRepositoryImpl(
        service = assistantService,
        contentService = assistantContentService,
        cache = cache,
        gson = get(),
        localDataStore = genAiLocalDataStore,
        aesKeyStoreCipher = aesKeyStoreCipher
    )


    @Provides
    fun providesConversationAiDatabase(context: Context): ConversationAiDatabase {
        return ConversationAiDatabase.getInstance(context)
    }

    @Provides
    fun providesConversationRepositoryImpl(
        eventService: AssistantEventService,
        service: ConversationManagerService,
        localDataStore: GenAiLocalDataStore
    ): ConversationRepository {
        // This is a plain Gson without the widget deserializer, so the conversation repository
        // gets default Gson handling.
        val gson: Gson = GsonBuilder().create()
        return ConversationRepositoryImpl(eventService, service, localDataStore, gson)
    }

    @Provides
    fun providesGenAiDB(context: Context): GenAiDatabase {
        return GenAiDatabase.getInstance(context)
    }
}
