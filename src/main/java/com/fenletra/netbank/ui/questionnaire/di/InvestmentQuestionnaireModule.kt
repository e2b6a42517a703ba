/*
 * Gives view models the typed QuestionnaireLanding route, decoded from the navigation arguments
 * held in their SavedStateHandle.
 */
package com.fenletra.netbank.ui.questionnaire.di

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute

import com.fenletra.netbank.ui.questionnaire.view.navigation.InvestmentQuestionnaireRoutes
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class InvestmentQuestionnaireModule {
    /**
     * Unscoped, so each injection decodes again; toRoute infers its type from the return type, so
     * the handle must hold that route's arguments.
     */
    @Provides
    fun provideQuestionnaireLanding(
        savedStateHandle: SavedStateHandle
    ): InvestmentQuestionnaireRoutes.QuestionnaireLanding = savedStateHandle.toRoute()
}
