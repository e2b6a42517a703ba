/*
 * Hilt module that binds GetCardsResponseToDomainMapper and FetchCardsUseCase to their Impl
 * classes in the singleton component.
 */
package com.fenletra.cards.cardsmodernisation.businessapi.di

import com.fenletra.cards.cardsmodernisation.businessapi.mapper.GetCardsResponseToDomainMapper
import com.fenletra.cards.cardsmodernisation.businessapi.mapper.impl.GetCardsResponseToDomainMapperImpl
import com.fenletra.cards.cardsmodernisation.businessapi.usecase.FetchCardsUseCase
import com.fenletra.cards.cardsmodernisation.businessapi.usecase.impl.FetchCardsUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CardsExperienceBusinessModule {

    /**
     * One mapper for the application, shared by everything injected with it.
     */
    @Singleton
    @Binds
    abstract fun bindGetCardsResponseMapper(mapper: GetCardsResponseToDomainMapperImpl): GetCardsResponseToDomainMapper

    /**
     * As with the mapper, Singleton keeps one use case instance for the whole application, so any
     * state it holds lives as long as the application.
     */
    @Singleton
    @Binds
    abstract fun bindFetchCardsUseCase(fetchCardsUseCase: FetchCardsUseCaseImpl): FetchCardsUseCase
}
