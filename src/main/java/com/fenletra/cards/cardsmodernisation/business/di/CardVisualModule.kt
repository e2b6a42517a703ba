/*
 * Hilt module that builds the visual-details use case for ViewModels from the experience
 * repository, leaving the use case's dispatcher parameter at its default.
 */
package com.fenletra.cards.cardsmodernisation.business.di

import com.fenletra.cards.cardsmodernisation.business.usecase.GetCardDetailsForVisualUseCase
import com.fenletra.cards.cardsmodernisation.data.repository.CardsExperienceRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
object CardVisualModule {

    /**
     * ViewModelScoped gives each ViewModel one instance, shared by everything injected into it.
     */
    @ViewModelScoped
    @Provides
    fun provideGetCardDetailsForVisualUseCase(
        cardsExperienceRepository: CardsExperienceRepository
    ): GetCardDetailsForVisualUseCase = GetCardDetailsForVisualUseCase(cardsExperienceRepository)
}
