/*
 * Supplies DomesticOriginationCVPScreenFlag as a fixed value. A Boolean flag built by
 * ConstantFlagFactory with false is bound under a named qualifier, then wrapped in the typed
 * interface by delegation. The qualifier name must match in both places for the wrapper to receive
 * this flag.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.netbank.ui.investmenttradingorigination.flag.DomesticOriginationCVPScreenFlag
import dagger.Module
import dagger.Provides

@Module
abstract class DomesticOriginationCVPScreenModule {

    companion object {

        @NamedConstantFlag(name = "DomesticOriginationCVPScreen")
        @Provides
        fun provideConstantFlag(
            constantFlagFactory: ConstantFlagFactory,
        ): Flag<Boolean> = constantFlagFactory.buildBooleanFlag(false)

        @Provides
        fun provideDomesticOriginationCVPScreenFlag(
            @NamedConstantFlag(name = "DomesticOriginationCVPScreen")
            flag: Flag<Boolean>,
        ): DomesticOriginationCVPScreenFlag = object : DomesticOriginationCVPScreenFlag, Flag<Boolean> by flag {}
    }
}
