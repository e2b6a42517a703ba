/*
 * Hilt bindings that give DashboardEdgeToEdgeFlag the constant value true, built by
 * ConstantFlagFactory under the name DashboardEdgeToEdge.
 */
package com.fenletra.dashboard.ui.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.dashboard.ui.flag.DashboardEdgeToEdgeFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class DashboardEdgeToEdgeModule {

    companion object {
        @Provides
        @NamedConstantFlag(name = "DashboardEdgeToEdge")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> =
            constantFlagFactory.buildBooleanFlag(true)

        /**
         * The object adds only the marker type and delegates every Flag call to the named flag, so
         * the value is changed in provideConstantFlag.
         */
        @Provides
        fun provideDashboardEdgeToEdgeFlag(
            @NamedConstantFlag(name = "DashboardEdgeToEdge") flag: Flag<Boolean>
        ): DashboardEdgeToEdgeFlag = object : DashboardEdgeToEdgeFlag, Flag<Boolean> by flag {}
    }
}
