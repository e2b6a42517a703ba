/*
 * Installs a singleton-component Hilt binding for YelloSectionDividersFlag. A ConstantFlagFactory
 * boolean flag built from false is provided under a name qualifier, and the public binding wraps
 * it in an anonymous object that delegates every Flag member to it.
 */
package com.fenletra.yello.ui.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.yello.ui.flag.YelloSectionDividersFlag
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

@Module
@InstallIn(SingletonComponent::class)
abstract class YelloSectionDividersModule {

    companion object {
        @Provides
        @NamedConstantFlag(name = "YelloSectionDividers")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory) =
            constantFlagFactory.buildBooleanFlag(false)

        /**
         * The qualifier name here must equal the one on the provider above, or Dagger reports a
         * missing binding.
         */
        @Provides
        fun provideYelloSectionDividersFlag(
            @NamedConstantFlag(name = "YelloSectionDividers") flag: Flag<Boolean>
        ): YelloSectionDividersFlag = object : YelloSectionDividersFlag, Flag<Boolean> by flag {}
    }
}
