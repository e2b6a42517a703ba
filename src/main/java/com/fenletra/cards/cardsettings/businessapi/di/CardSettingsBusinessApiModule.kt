/*
 * Binds the CardDetailsModel interface to CardDetailsModelImpl in the singleton component, so
 * every injection of CardDetailsModel receives the implementation without a hand-written provider.
 */
package com.fenletra.cards.cardsettings.businessapi.di

import com.fenletra.cards.cardsettings.businessapi.usecase.CardDetailsModel
import com.fenletra.cards.cardsettings.businessapi.usecase.CardDetailsModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CardSettingsBusinessApiModule {

    @Binds
    abstract fun bindCardDetailsModel(impl: CardDetailsModelImpl): CardDetailsModel
}
