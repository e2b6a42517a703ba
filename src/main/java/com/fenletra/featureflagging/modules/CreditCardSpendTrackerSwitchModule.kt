/*
 * Makes Hilt supply CreditCardSpendTrackerSwitchImpl wherever CreditCardSpendTrackerSwitch is
 * injected.
 */
package com.fenletra.featureflagging.modules

import com.fenletra.featureflagging.switches.CreditCardSpendTrackerSwitchImpl
import com.fenletra.managecreditcard.statements.ui.flag.CreditCardSpendTrackerSwitch
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CreditCardSpendTrackerSwitchModule {
    /**
     * The parameter type must implement the return type, or Dagger rejects the binding at build
     * time.
     */
    @Singleton
    @Binds
    abstract fun bindCreditCardSpendTrackerSwitch(
        impl: CreditCardSpendTrackerSwitchImpl
    ): CreditCardSpendTrackerSwitch
}
