/*
 * Supplies ClickToPay3DSecureFlowFlag from a constant boolean flag that the factory builds from
 * false. No switch key is used.
 */
package com.fenletra.cards.clicktopay.ui.flag.di

import com.fenletra.cards.clicktopay.ui.flag.ClickToPay3DSecureFlowFlag
import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ClickToPay3DSecureFlowModule {

    companion object {

        /**
         * The anonymous object forwards every Flag member to the qualified flag, so consumers
         * inject the marker type, not the qualifier.
         */
        @Provides
        fun provideClickToPay3DSecureFlowFlag(
            @NamedConstantFlag(name = "ClickToPay3DSecureFlow")
            flag: Flag<Boolean>
        ): ClickToPay3DSecureFlowFlag = object : ClickToPay3DSecureFlowFlag, Flag<Boolean> by flag {}

        /**
         * This name must match the parameter's qualifier above, or Dagger reports a missing
         * binding.
         */
        @NamedConstantFlag(name = "ClickToPay3DSecureFlow")
        @Provides
        fun provideConstantFlag(
            constantFlagFactory: ConstantFlagFactory
        ): Flag<Boolean> = constantFlagFactory.buildBooleanFlag(false)
    }
}
