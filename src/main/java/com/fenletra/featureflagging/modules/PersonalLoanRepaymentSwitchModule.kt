/*
 * Makes Hilt supply PersonalLoanRepaymentSwitchImpl wherever PersonalLoanRepaymentSwitch is
 * injected.
 */
package com.fenletra.featureflagging.modules

import com.fenletra.featureflagging.switches.PersonalLoanRepaymentSwitchImpl
import com.fenletra.personalloan.repaymenttracker.business.api.featureflagging.PersonalLoanRepaymentSwitch
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class PersonalLoanRepaymentSwitchModule {

    @Singleton
    @Binds
    abstract fun bindPersonalLoanRepaymentSwitch(impl: PersonalLoanRepaymentSwitchImpl): PersonalLoanRepaymentSwitch
}
