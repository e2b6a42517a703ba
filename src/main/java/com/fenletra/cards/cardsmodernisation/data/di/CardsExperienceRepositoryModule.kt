/*
 * Tells Hilt which implementation class to use for each cards repository interface. The module is
 * installed in the singleton component, so these bindings apply across the whole app. Each @Binds
 * method has no body: Hilt builds the implementation through its own injection and hands it out
 * wherever the interface is requested.
 */
package com.fenletra.cards.cardsmodernisation.data.di

import com.fenletra.cards.cardsmodernisation.data.repository.CardActivationRepository
import com.fenletra.cards.cardsmodernisation.data.repository.CardsExperienceRepository
import com.fenletra.cards.cardsmodernisation.data.repository.impl.CardActivationRepositoryImpl
import com.fenletra.cards.cardsmodernisation.data.repository.impl.CardCredentialsRepositoryImpl
import com.fenletra.cards.cardsmodernisation.data.repository.impl.CardLocksRepositoryImpl
import com.fenletra.cards.cardsmodernisation.data.repository.impl.CardSettingsRepositoryImpl
import com.fenletra.cards.cardsmodernisation.data.repository.impl.CardVisualRepositoryImpl
import com.fenletra.cards.cardsmodernisation.data.repository.impl.CardsExperienceRepositoryImpl
import com.fenletra.cards.cardsmodernisation.dataapi.cardsettings.CardSettingsRepository
import com.fenletra.cards.cardsmodernisation.dataapi.cardvisual.CardVisualRepository
import com.fenletra.cards.cardsmodernisation.dataapi.credentials.CardCredentialsRepository
import com.fenletra.cards.cardsmodernisation.dataapi.locks.CardLocksRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CardsExperienceRepositoryModule {
    /**
     * Any class that injects CardsExperienceRepository receives CardsExperienceRepositoryImpl. To
     * swap the implementation, change this parameter type.
     */
    @Binds
    abstract fun bindCardsModernisedRepository(
        cardsModernisedRepositoryImpl: CardsExperienceRepositoryImpl
    ): CardsExperienceRepository

    @Binds
    abstract fun bindCardActivationRepository(
        cardActivationRepositoryImpl: CardActivationRepositoryImpl
    ): CardActivationRepository

    @Binds
    abstract fun bindCardVisualRepository(
        cardVisualRepositoryImpl: CardVisualRepositoryImpl
    ): CardVisualRepository

    @Binds
    abstract fun bindCardCredentialsRepository(
        cardCredentialsRepositoryImpl: CardCredentialsRepositoryImpl
    ): CardCredentialsRepository

    @Binds
    abstract fun bindCardLocksRepository(
        cardLocksRepositoryImpl: CardLocksRepositoryImpl
    ): CardLocksRepository

    @Binds
    abstract fun bindCardSettingsRepository(
        cardSettingsRepositoryImpl: CardSettingsRepositoryImpl
    ): CardSettingsRepository
}
