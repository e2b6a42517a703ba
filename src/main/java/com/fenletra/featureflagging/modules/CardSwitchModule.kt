/*
 * Makes Hilt supply CardsSwitchImpl wherever CardsSwitch is injected.
 */
package com.fenletra.featureflagging.modules

import com.fenletra.cards.carousel.business.featureflagging.CardsSwitch
import com.fenletra.featureflagging.switches.CardsSwitchImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CardSwitchModule {

    /**
     * Scoped to SingletonComponent, so all injection points receive the same instance.
     */
    @Singleton
    @Binds
    abstract fun bindCardsSwitch(impl: CardsSwitchImpl): CardsSwitch
}
