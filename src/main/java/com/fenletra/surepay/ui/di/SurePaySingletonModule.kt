package com.fenletra.surepay.ui.di

import android.app.Application
import com.fenletra.surepay.business.utils.SurepayUtils
import com.fenletra.surepay.ui.onboarding.mapper.SurePayContentMapper
import com.fenletra.surepay.ui.onboardinguplift.mapper.SurePayEligiblePurchasesMapper

/**
 * Builds the mappers and utils; each call makes a new instance, so any single sharing depends on
 * the caller.
 */
class SurePaySingletonModule {
    fun provideSurePayContentMapper(application: Application) =
        SurePayContentMapper(application)

    fun provideSurePayTransactionsUpliftMapper(application: Application) =
        SurePayEligiblePurchasesMapper(application)

    fun provideSurePayUtils() = SurepayUtils()
}
