/*
 * Hilt binds the RepaymentSelectorModel interface to RepaymentSelectorModelImpl in the singleton
 * component.
 */
package com.fenletra.buynowpaylater.business.paynow.repaymentselector.di

import com.fenletra.buynowpaylater.business.paynow.repaymentselector.RepaymentSelectorModel
import com.fenletra.buynowpaylater.business.paynow.repaymentselector.RepaymentSelectorModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class RepaymentSelectorModule {

    @Binds
    public abstract fun bindRepaymentSelectorModel(
        repaymentSelectorModel: RepaymentSelectorModelImpl,
    ): RepaymentSelectorModel
}
