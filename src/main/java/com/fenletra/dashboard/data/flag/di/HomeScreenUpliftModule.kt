/*
 * Supplies the home screen uplift flag through Dagger as a constant that is always false. The
 * first provider builds that constant under a named qualifier. The second takes the qualified flag
 * and wraps it as HomeScreenUpliftFlag, so the qualifier name must match in both places for
 * injection to resolve.
 */
package com.fenletra.dashboard.data.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.dashboard.data.flag.HomeScreenUpliftFlag
import dagger.Module
import dagger.Provides

@Module
abstract class HomeScreenUpliftModule {

    companion object {

        @NamedConstantFlag(
            name = "HomeScreenUplift",
        )
        @Provides
        fun provideConstantFlag(
            constantFlagFactory: ConstantFlagFactory,
        ): Flag<Boolean> {
            return constantFlagFactory.buildBooleanFlag(
                value = false,
            )
        }

        @Provides
        fun provideHomeScreenUpliftFlag(
            @NamedConstantFlag(
                name = "HomeScreenUplift"
            )
            flag: Flag<Boolean>
        ): HomeScreenUpliftFlag {
            // Delegates both the current value and its flow to the wrapped constant flag.
            return object : HomeScreenUpliftFlag {
                override fun variation(): Boolean {
                    return flag.variation()
                }

                override suspend fun variationFlow() = flag.variationFlow()
            }
        }
    }
}
