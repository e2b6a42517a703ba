package com.fenletra.buynowpaylater.ui.navigation.di

import com.fenletra.accounts.details.ui.api.nav.AccountDetailsNavInterceptor
import com.fenletra.buynowpaylater.ui.api.navigation.BuyNowPayLaterNav
import com.fenletra.buynowpaylater.ui.navigation.BuyNowPayLaterAccountDetailsNavInterceptor
import com.fenletra.buynowpaylater.ui.navigation.BuyNowPayLaterNavImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Binds the buy now pay later navigation to its implementation in the singleton graph, where
 * [BuyNowPayLaterNavDependencies] and the outbound navigation implementations ask for it.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class BuyNowPayLaterNavigationModule {

    @Binds
    abstract fun bindBuyNowPayLaterNav(
        buyNowPayLaterNavImpl: BuyNowPayLaterNavImpl
    ): BuyNowPayLaterNav

    /** Lets the account details flow send a buy now pay later account to this feature's account details. */
    @Binds
    @IntoSet
    internal abstract fun bindAccountDetailsNavInterceptor(
        accountDetailsNavInterceptor: BuyNowPayLaterAccountDetailsNavInterceptor
    ): AccountDetailsNavInterceptor
}
