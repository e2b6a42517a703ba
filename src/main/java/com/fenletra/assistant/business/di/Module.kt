/*
 * Hilt module in the singleton component that builds ConversationModelImpl from a repository, two
 * flags and a date provider, then hands that type out as both ConversationModel and
 * ConversationModelApi.
 */
package com.fenletra.assistant.business.di

import com.fenletra.assistant.business.ConversationModel
import com.fenletra.assistant.business.ConversationModelImpl
import com.fenletra.assistant.business.api.ConversationModelApi
import com.fenletra.assistant.business.api.flag.DisputeAssistantDatePickerFlag
import com.fenletra.assistant.business.api.flag.DisputeAssistantFlag
import com.fenletra.assistant.respository.ConversationRepository
import com.fenletra.netbank.core.device.datetime.DateProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class Module {
    /**
     * No provider here has a scope annotation, so Dagger calls providesConversationModelImpl once
     * per request, and the two interfaces need not share one instance.
     */
    @Provides
    fun providesConversationModel(modelImp: ConversationModelImpl): ConversationModel {
        return modelImp
    }

    @Provides
    fun providesConversationModelApi(modelImp: ConversationModelImpl): ConversationModelApi {
        return modelImp
    }

    /**
     * Constructor argument order must match ConversationModelImpl's declared parameters, since
     * they are passed by position.
     */
    @Provides
    fun providesConversationModelImpl(
        repository: ConversationRepository,
        disputeAssistantFlag: DisputeAssistantFlag,
        disputeAssistantDatePickerFlag: DisputeAssistantDatePickerFlag,
        dateProvider: DateProvider,
    ): ConversationModelImpl {
        return ConversationModelImpl(
            repository,
            disputeAssistantFlag,
            disputeAssistantDatePickerFlag,
            dateProvider,
        )
    }
}
