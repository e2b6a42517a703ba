/*
 * Supplies ClickToPayEditMobileFlag from a constant flag that ConstantFlagFactory builds from
 * false. No switch key is involved.
 */
package com.fenletra.cards.clicktopay.ui.flag.di

import com.fenletra.cards.clicktopay.ui.flag.ClickToPayEditMobileFlag
import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ClickToPayEditMobileModule {

    companion object {

        /**
         * Delegates every Flag member to the named constant flag under the marker type.
         */
        @Provides
        fun provideClickToPayEditMobileFlag(
            @NamedConstantFlag(name = "ClickToPayEditMobile")
            flag: Flag<Boolean>
        ): ClickToPayEditMobileFlag = object : ClickToPayEditMobileFlag, Flag<Boolean> by flag {}

        /**
         * Its name must equal the parameter's qualifier above, or Dagger finds no binding.
         */
        @Provides
        @NamedConstantFlag(name = "ClickToPayEditMobile")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> =
            constantFlagFactory.buildBooleanFlag(false)
    }
}
