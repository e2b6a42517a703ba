/*
 * Registers this feature's navigation with Hilt in the singleton component: the interceptor is
 * added to a shared set of account details interceptors, and the nav interface is bound to its
 * implementation as one shared instance.
 */
package com.fenletra.corporatecardfacilitymaintenance.ui.api.di

import com.fenletra.accounts.details.ui.api.nav.AccountDetailsNavInterceptor
import com.fenletra.corporatecardfacilitymaintenance.ui.api.navigation.CorporateCardFacilityMaintenanceInterceptor
import com.fenletra.corporatecardfacilitymaintenance.ui.api.navigation.CorporateCardFacilityMaintenanceNav
import com.fenletra.corporatecardfacilitymaintenance.ui.api.navigation.CorporateCardFacilityMaintenanceNavImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CorporateCardFacilityMaintenanceModule {

    @Binds
    @IntoSet
    abstract fun bindCorporateCardFacilityMaintenanceInteceptor(
        corporateCardFacilityMaintenanceInterceptor: CorporateCardFacilityMaintenanceInterceptor
    ): AccountDetailsNavInterceptor

    @Binds
    @Singleton
    abstract fun bindCorporateCardFacilityMaintenanceNavigation(
        corporateCardFacilityMaintenanceNavigationImpl: CorporateCardFacilityMaintenanceNavImpl
    ): CorporateCardFacilityMaintenanceNav
}
