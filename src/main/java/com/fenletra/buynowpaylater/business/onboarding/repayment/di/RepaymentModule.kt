/*
 * Hilt module that binds BuyNowPayLaterRepaymentModel to BuyNowPayLaterRepaymentModelImpl in
 * SingletonComponent, so injecting the interface supplies the implementation.
 */
package com.fenletra.buynowpaylater.business.onboarding.repayment.di

import com.fenletra.buynowpaylater.business.onboarding.repayment.BuyNowPayLaterRepaymentModel
import com.fenletra.buynowpaylater.business.onboarding.repayment.BuyNowPayLaterRepaymentModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class RepaymentModule {
    @Binds
    abstract fun bindRepaymentModel(
        impl: BuyNowPayLaterRepaymentModelImpl
    ): BuyNowPayLaterRepaymentModel
}
