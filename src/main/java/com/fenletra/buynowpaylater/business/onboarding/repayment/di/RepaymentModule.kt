package com.fenletra.buynowpaylater.business.onboarding.repayment.di

import com.fenletra.buynowpaylater.business.onboarding.repayment.BuyNowPayLaterRepaymentModel
import com.fenletra.buynowpaylater.business.onboarding.repayment.BuyNowPayLaterRepaymentModelImpl
import dagger.Binds
import dagger.Module

/**
 * Lets callers inject BuyNowPayLaterRepaymentModel while Dagger supplies
 * BuyNowPayLaterRepaymentModelImpl, which must itself be constructible by Dagger.
 */
@Module
internal abstract class RepaymentModule {
    @Binds
    abstract fun bindRepaymentModel(
        impl: BuyNowPayLaterRepaymentModelImpl
    ): BuyNowPayLaterRepaymentModel
}
