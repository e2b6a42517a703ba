/*
 * Tells Hilt to supply MerchantFacilityAnalyticsImpl wherever MerchantFacilityAnalytics is
 * injected within the singleton component.
 */
package com.fenletra.merchants.merchantfacility.ui.di

import com.fenletra.merchants.merchantfacility.ui.analytics.MerchantFacilityAnalytics
import com.fenletra.merchants.merchantfacility.ui.analytics.MerchantFacilityAnalyticsImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class MerchantFacilityAnalyticsModule {

    /**
     * Binds generates no code of its own; Dagger must be able to construct
     * MerchantFacilityAnalyticsImpl for this binding to resolve.
     */
    @Binds
    abstract fun bindMerchantFacilityAnalytics(analytics: MerchantFacilityAnalyticsImpl): MerchantFacilityAnalytics
}
