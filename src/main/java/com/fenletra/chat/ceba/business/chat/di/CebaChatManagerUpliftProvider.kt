/*
 * Hilt module that builds the app-wide ChatManagerUplift from the chat repository, analytics, the
 * application coroutine scope, the async message service and the conversation model, all resolved
 * from the singleton component.
 */
package com.fenletra.chat.ceba.business.chat.di

import com.fenletra.assistant.business.api.ConversationModelApi
import com.fenletra.chat.ceba.business.chat.analytics.ChatAnalytics
import com.fenletra.chat.ceba.business.chat.manager.ChatManagerUplift
import com.fenletra.chat.ceba.data.asyncmessage.services.AsyncMessageService
import com.fenletra.chat.ceba.data.repository.ChatRepositoryImpl
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
class CebaChatManagerUpliftProvider {

    @Provides
    @Singleton
    fun providesChatManagerUplift(
        chatRepositoryImpl: ChatRepositoryImpl,
        chatAnalytics: ChatAnalytics,
        @ApplicationCoroutineScope coroutineScope: CoroutineScope,
        asyncMessageService: AsyncMessageService,
        conversationModel: ConversationModelApi
    ): ChatManagerUplift {
        // Arguments are passed by position, so their order must match the ChatManagerUplift
        // constructor.
        return ChatManagerUplift(
            chatRepositoryImpl,
            chatAnalytics,
            coroutineScope,
            asyncMessageService,
            conversationModel
        )
    }
}
