/*
 * Supplies the dedicated flag app-wide in two steps. The constant factory first builds a named
 * Boolean flag, and the delegate then wraps it under the dedicated type.
 */
package com.fenletra.cards.cardsmodernisation.businessapi.flag.di

import com.fenletra.cards.cardsmodernisation.businessapi.flag.CardsModernisationApiEnabledFlag
import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CardsModernisationApiEnabledModule {
    companion object {
        /**
         * Receives the flag from the provider below, so the qualifier names on both must match
         * exactly for Hilt to resolve this parameter.
         */
        @Provides
        fun provideCardsModernisationApiEnabledFlag(
            @NamedConstantFlag(name = "CardsModernisationApiEnabled") flag: Flag<Boolean>
        ): CardsModernisationApiEnabledFlag =
            CardsModernisationApiEnabledFlagDelegate(flag)
        
        /**
         * The named flag is built by the factory from the value false.
         */
        @Provides
        @NamedConstantFlag(name = "CardsModernisationApiEnabled")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> =
            constantFlagFactory.buildBooleanFlag(false)
    }
}
