/*
 * Wires this feature's navigation into the singleton Hilt graph: anyone injecting
 * MerchantFacilityNavigation receives MerchantFacilityNavigationImpl, and the interceptor is added
 * to the multibound set of AccountDetailsNavInterceptor so account details navigation can consult
 * it.
 */
package com.fenletra.merchants.merchantfacility.ui.api.di

import com.fenletra.accounts.details.ui.api.nav.AccountDetailsNavInterceptor
import com.fenletra.merchants.merchantfacility.ui.api.navigation.MerchantFacilityNavigation
import com.fenletra.merchants.merchantfacility.ui.api.navigation.MerchantFacilityNavigationImpl
import com.fenletra.merchants.merchantfacility.ui.api.navigation.MerchantFacilityNavigationInterceptor
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class MerchantFacilityNavigationModule {

    @Binds
    abstract fun bindMerchantFacilityNavigation(
        merchantFacilityNavigationImpl: MerchantFacilityNavigationImpl
    ): MerchantFacilityNavigation

    /**
     * IntoSet contributes one element to a Set of AccountDetailsNavInterceptor; the interceptor's
     * own MerchantFacilityNavigation dependency is satisfied by the binding above.
     */
    @Binds
    @IntoSet
    abstract fun bindMerchantFacilityNavigationInterceptor(
        merchantFacilityNavigationInterceptor: MerchantFacilityNavigationInterceptor
    ): AccountDetailsNavInterceptor
}
