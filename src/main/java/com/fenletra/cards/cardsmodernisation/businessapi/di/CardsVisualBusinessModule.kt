/*
 * Hilt module that constructs GetCardVisualUseCase from CardVisualRepository for ViewModel
 * injection, one instance per ViewModel.
 */
package com.fenletra.cards.cardsmodernisation.businessapi.di

import com.fenletra.cards.cardsmodernisation.businessapi.usecase.GetCardVisualUseCase
import com.fenletra.cards.cardsmodernisation.dataapi.cardvisual.CardVisualRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
object CardsVisualBusinessModule {

    @ViewModelScoped
    @Provides
    fun provideGetCardVisualUseCase(cardVisualRepository: CardVisualRepository): GetCardVisualUseCase {
        // The use case is built by a direct constructor call, so any change to its constructor
        // must be mirrored here.
        return GetCardVisualUseCase(cardVisualRepository)
    }
}
