/*
 * Supplies ZPOCheckpointScreenAnimationFlag in Hilt's singleton component. One provider builds a
 * Boolean flag from ConstantFlagFactory with the value true and caches it under a name. The other
 * asks for that name and wraps the flag in the marker type by delegation.
 */
package com.fenletra.netbank.ui.zpoonboarding.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.netbank.ui.zpoonboarding.flag.ZPOCheckpointScreenAnimationFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ZPOCheckpointScreenAnimationModule {

    companion object {

        /**
         * The qualifier name here is the same string the wrapper's parameter asks for, which is
         * what connects the two providers.
         */
        @Singleton
        @Provides
        @NamedConstantFlag(name = "ZPOCheckpointScreenAnimation")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> =
            constantFlagFactory.buildBooleanFlag(true)

        @Provides
        fun provideZPOCheckpointScreenAnimationFlag(
            @NamedConstantFlag(name = "ZPOCheckpointScreenAnimation") flag: Flag<Boolean>
        ): ZPOCheckpointScreenAnimationFlag = object : ZPOCheckpointScreenAnimationFlag, Flag<Boolean> by flag {}
    }
}
