/*
 * Hilt binding in the singleton component so that injecting CustomerCRSOnboardingNav receives
 * CustomerCRSOnboardingNavImpl.
 */
package com.fenletra.customercrs.ui.di

import com.fenletra.customercrs.ui.api.nav.CustomerCRSOnboardingNav
import com.fenletra.customercrs.ui.nav.CustomerCRSOnboardingNavImpl
import dagger.Binds
import dagger.Module
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CustomerCRSOnboardingNavModule {
    /**
     * Reusable allows instance reuse, but unlike a scope it does not guarantee a single instance.
     */
    @[Binds Reusable]
    abstract fun bindCustomerCRSOnboardingNav(model: CustomerCRSOnboardingNavImpl): CustomerCRSOnboardingNav
}
