/*
 * Hilt module in the singleton component that supplies CardSettingsNavigationImpl wherever
 * CardSettingsNavigation is injected.
 */
package com.fenletra.cards.cardsmodernisation.ui.cardsettings.di

import com.fenletra.cards.cardsmodernisation.ui.cardsettings.navigation.CardSettingsNavigationImpl
import com.fenletra.netbank.ui.api.cardsmodernisation.CardSettingsNavigation
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CardSettingsUiModule {

  @Binds
  abstract fun bindCardSettingsNav(
    navigationImpl: CardSettingsNavigationImpl
  ): CardSettingsNavigation
}
