/*
 * Provides SurePayHomeFlag as a fixed false value built by ConstantFlagFactory. Unlike the
 * switch-backed modules, it registers no switch key, so nothing in this module can change the
 * value at runtime.
 */
package com.fenletra.surepay.business.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.surepay.business.flag.SurePayHomeFlag
import dagger.Module
import dagger.Provides

/**
 * Module for the SurePayHome flag.
 *
 * @see SurePayHomeFlag
 */
@Module
abstract class SurePayHomeModule {

    @Module
    companion object {

        @Provides
        @NamedConstantFlag("SurePayHome")
        fun provideConstantFlag(
            constantFlagFactory: ConstantFlagFactory
        ): Flag<Boolean> = constantFlagFactory.buildBooleanFlag(false)

        /**
         * Delegation makes the typed flag report whatever the constant flag reports, which is
         * false here.
         */
        @Provides
        fun provideSurePayHomeFlag(
            @NamedConstantFlag("SurePayHome") flag: Flag<Boolean>
        ): SurePayHomeFlag = object : SurePayHomeFlag, Flag<Boolean> by flag {}
    }
}
