/*
 * Wires EssentialSuper navigation into the activity-level Hilt graph: the navigation interface
 * resolves to its implementation, and the account-details interceptor joins a shared multibound
 * set.
 */
package com.fenletra.essentialsuper.ui.di

import com.fenletra.accounts.details.ui.api.nav.AccountDetailsNavInterceptor
import com.fenletra.essentialsuper.ui.nav.EssentialSuperAccountDetailsNavInterceptor
import com.fenletra.essentialsuper.ui.nav.EssentialSuperNavigation
import com.fenletra.essentialsuper.ui.nav.EssentialSuperNavigationImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(ActivityComponent::class)
abstract class EssentialSuperNavigationModule {

    /**
     * Any injection of EssentialSuperNavigation receives an EssentialSuperNavigationImpl instance.
     */
    @Binds
    abstract fun bindEssentialSuperNavigation(
        essentialSuperNavigationImpl: EssentialSuperNavigationImpl
    ): EssentialSuperNavigation

    /**
     * Adds this interceptor to the Set of AccountDetailsNavInterceptor, alongside any contributed
     * elsewhere.
     */
    @Binds
    @IntoSet
    abstract fun bindEssentialSuperNavigationInterceptor(
        essentialSuperAccountDetailsNavInterceptor: EssentialSuperAccountDetailsNavInterceptor
    ): AccountDetailsNavInterceptor
}
