package com.fenletra.paymentpreferences.paymentdailylimits.ui.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.paymentpreferences.paymentdailylimits.ui.flag.PaymentDailyLimitsFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Payment daily limits feature flag module.
 */
@Module
@InstallIn(SingletonComponent::class)
public abstract class PaymentDailyLimitsModule {

    /**
     * Provides both the named raw flag and the typed wrapper, so either form can be injected.
     */
    public companion object {
        /**
         * Given instance of [ConstantFlagFactory], provides instance of [Flag<Boolean>]
         * which is used for supply and enabling PaymentDailyLimits feature.
         *
         * @param constantFlagFactory - factory that builds the constant flag.
         * @return - [Flag].
         */
        @NamedConstantFlag("PaymentDailyLimits")
        @Provides
        public fun provideConstantFlag(
            constantFlagFactory: ConstantFlagFactory
        ): Flag<Boolean> = constantFlagFactory.buildBooleanFlag(false)

        /**
         * Returns [PaymentDailyLimitsFlag] delegating to the injected Boolean [Flag].
         *
         * @param flag - the named constant flag to delegate to.
         * @return - [PaymentDailyLimitsFlag].
         */
        @Provides
        public fun providePaymentDailyLimitsFlag(
            @NamedConstantFlag("PaymentDailyLimits") flag: Flag<Boolean>
        ): PaymentDailyLimitsFlag = object : PaymentDailyLimitsFlag, Flag<Boolean> by flag {}
    }
}
