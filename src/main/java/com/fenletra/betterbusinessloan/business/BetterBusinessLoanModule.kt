/*
 * Hilt module, installed in the singleton component, that binds ChangeRepaymentModel to
 * ChangeRepaymentModelImpl, so injecting the interface supplies the implementation.
 */
package com.fenletra.betterbusinessloan.business

import com.fenletra.betterbusinessloan.business.usecase.ChangeRepaymentModel
import com.fenletra.betterbusinessloan.business.usecase.ChangeRepaymentModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BetterBusinessLoanModule {

    @Binds
    abstract fun bindChangeRepaymentModel(impl: ChangeRepaymentModelImpl): ChangeRepaymentModel
}
