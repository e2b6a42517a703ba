/*
 * Supplies the assistant's business model and the money-plan co-pilot cell to Hilt, in both the
 * singleton and activity components. The model is built around the injected repository, and the
 * cell container gets that model plus navigation, analytics and the assistant flag; neither
 * provider is scoped, so each request builds a new instance.
 */
package com.fenletra.assistant.ui.di

import com.fenletra.assistant.business.AssistantModel
import com.fenletra.assistant.business.AssistantModelImpl
import com.fenletra.assistant.respository.AssistantRepository
import com.fenletra.assistant.ui.analytics.AssistantAnalytics
import com.fenletra.assistant.ui.api.GenAiNav
import com.fenletra.assistant.ui.api.flag.GenAIAssistantFlag
import com.fenletra.assistant.ui.view.moneyplan.CoPilotCellContainer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class, ActivityComponent::class)
class AssistantModule {
    @Provides
    fun providesAssistantModel(repo: AssistantRepository): AssistantModel {
        return AssistantModelImpl(repo)
    }

    @Provides
    fun providesCoPilotCellContainer(
        aiAssistantFlag: GenAIAssistantFlag,
        assistantModel: AssistantModel,
        genAiNav: GenAiNav,
        analytics: AssistantAnalytics,
    ): CoPilotCellContainer {
        // The constructor takes the flag last, unlike the provider's parameter list.
        return CoPilotCellContainer(assistantModel, genAiNav, analytics, aiAssistantFlag)
    }
}
