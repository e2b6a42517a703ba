/*
 * Registers the ZPOAemPagesV2 flag in the singleton component as a constant true Boolean flag. The
 * first provider builds the named constant flag. The second provider receives that named flag and
 * delegates to it through ZPOAemPagesV2Flag, so consumers can inject the flag by its own type.
 */
package com.fenletra.netbank.business.zpoonboarding.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.netbank.business.zpoonboarding.flag.ZPOAemPagesV2Flag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ZPOAemPagesV2Module {
    companion object {
        @Provides
        @NamedConstantFlag(name = "ZPOAemPagesV2")
        fun provideConstantFlag(
            constantFlagFactory: ConstantFlagFactory
        ): Flag<Boolean> = constantFlagFactory.buildBooleanFlag(true)

        // Wraps the named constant flag so it can be injected by its own type
        @Provides
        fun provideZPOAemPagesV2Flag(
            @NamedConstantFlag(name = "ZPOAemPagesV2")
            flag: Flag<Boolean>
        ): ZPOAemPagesV2Flag =
            object : ZPOAemPagesV2Flag, Flag<Boolean> by flag {}
    }
}
