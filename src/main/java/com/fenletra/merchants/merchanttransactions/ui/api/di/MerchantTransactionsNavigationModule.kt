/*
 * Hilt module in the singleton component that binds the navigation interface to its
 * implementation, so callers depend only on the interface.
 */
package com.fenletra.merchants.merchanttransactions.ui.api.di

import com.fenletra.merchants.merchanttransactions.ui.api.navigation.MerchantTransactionsNavigation
import com.fenletra.merchants.merchanttransactions.ui.api.navigation.MerchantTransactionsNavigationImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class MerchantTransactionsNavigationModule {

    @Binds
    abstract fun bindMerchantTransactionsNavigation(merchantTransactionsNavigationImpl: MerchantTransactionsNavigationImpl): MerchantTransactionsNavigation
}
