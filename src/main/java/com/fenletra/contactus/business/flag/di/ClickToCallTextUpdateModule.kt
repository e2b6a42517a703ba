/*
 * Hilt module in the singleton component that supplies ClickToCallTextUpdateFlag. A constant
 * Flag<Boolean> built from false is bound under a name qualifier. The other provider wraps it in
 * an object that delegates every Flag member to it, so anyone injecting the interface sees that
 * constant.
 */
package com.fenletra.contactus.business.flag.di

import com.fenletra.contactus.business.flag.ClickToCallTextUpdateFlag
import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ClickToCallTextUpdateModule {

    companion object {
        @Provides
        fun provideClickToCallTextUpdateFlag(
            @NamedConstantFlag(name = "ClickToCallTextUpdate")
            flag: Flag<Boolean>
        ): ClickToCallTextUpdateFlag {
            return object : ClickToCallTextUpdateFlag, Flag<Boolean> by flag {}
        }

        @Provides
        @NamedConstantFlag(name = "ClickToCallTextUpdate")
        fun provideConstantFlag(
            constantFlagFactory: ConstantFlagFactory
        ): Flag<Boolean> {
            return constantFlagFactory.buildBooleanFlag(false)
        }
    }
}
