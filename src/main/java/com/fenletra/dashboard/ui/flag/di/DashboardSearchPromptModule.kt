/*
 * Hilt bindings that give DashboardSearchPromptFlag the constant value false, built by
 * ConstantFlagFactory under the name DashboardSearchPrompt.
 */
package com.fenletra.dashboard.ui.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.dashboard.ui.flag.DashboardSearchPromptFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class DashboardSearchPromptModule {

    companion object {
        @Provides
        @NamedConstantFlag(name = "DashboardSearchPrompt")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> =
            constantFlagFactory.buildBooleanFlag(false)

        /**
         * The object adds only the marker type and delegates every Flag call to the named flag, so
         * the value is changed in provideConstantFlag.
         */
        @Provides
        fun provideDashboardSearchPromptFlag(
            @NamedConstantFlag(name = "DashboardSearchPrompt") flag: Flag<Boolean>
        ): DashboardSearchPromptFlag = object : DashboardSearchPromptFlag, Flag<Boolean> by flag {}
    }
}
