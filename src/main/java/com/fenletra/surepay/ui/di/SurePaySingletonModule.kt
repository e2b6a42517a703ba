/*
 * Registers app-wide Hilt bindings for the two SurePay content mappers, both built from the
 * Application, and for SurepayUtils. The @Provides methods carry no scope annotation, so each
 * injection builds a new instance rather than sharing one.
 */
package com.fenletra.surepay.ui.di

import android.app.Application
import com.fenletra.surepay.business.utils.SurepayUtils
import com.fenletra.surepay.ui.onboarding.mapper.SurePayContentMapper
import com.fenletra.surepay.ui.onboardinguplift.mapper.SurePayEligiblePurchasesMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal class SurePaySingletonModule {
    @Provides
    fun provideSurePayContentMapper(application: Application) =
        SurePayContentMapper(application)

    @Provides
    fun provideSurePayTransactionsUpliftMapper(application: Application) =
        SurePayEligiblePurchasesMapper(application)

    @Provides
    fun provideSurePayUtils() = SurepayUtils()
}
