/*
 * Makes Hilt supply ChangeCreditLimitEntryPointImpl for ChangeCreditLimitEntryPointSwitch, so
 * callers depend only on the interface.
 */
package com.fenletra.featureflagging.modules

import com.fenletra.featureflagging.switches.ChangeCreditLimitEntryPointImpl
import com.fenletra.netbank.feature.accountdetails.featureflagging.ChangeCreditLimitEntryPointSwitch
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ChangeCreditLimitEntryPointSwitchModule {

    @Singleton
    @Binds
    abstract fun bindChangeCreditLimitEntryPointSwitch(
        impl: ChangeCreditLimitEntryPointImpl
    ): ChangeCreditLimitEntryPointSwitch
}
