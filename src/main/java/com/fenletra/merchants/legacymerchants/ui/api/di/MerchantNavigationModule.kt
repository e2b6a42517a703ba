package com.fenletra.merchants.legacymerchants.ui.api.di

import com.fenletra.accounts.details.ui.api.nav.AccountDetailsNavInterceptor
import com.fenletra.merchants.legacymerchants.ui.api.navigation.MerchantNavigationInterceptor
import com.fenletra.merchants.legacymerchants.ui.api.navigation.MerchantsNav
import com.fenletra.merchants.legacymerchants.ui.api.navigation.MerchantsNavImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Module for merchant navigation.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class MerchantNavigationModule {

    /**
     * The Merchant navigation implementation.
     *
     * @param merchantNavigationImpl Merchants navigation implementation.
     * @return Merchants navigation.
     */
    @Binds
    abstract fun bindMerchantNavigation(
        merchantNavigationImpl: MerchantsNavImpl
    ): MerchantsNav

    /**
     * The Merchant navigation interceptor.
     *
     * @param merchantNavigationInterceptor Merchant navigation interceptor.
     * @return Account details navigation interceptor.
     */
    @Binds
    @IntoSet
    abstract fun bindMerchantNavigationInterceptor(
        merchantNavigationInterceptor: MerchantNavigationInterceptor
    ): AccountDetailsNavInterceptor
}
