package com.fenletra.merchants.merchanttransactions.ui.api.di

import com.fenletra.merchants.merchanttransactions.ui.api.navigation.MerchantTransactionsNavigation
import com.fenletra.merchants.merchanttransactions.ui.api.navigation.MerchantTransactionsNavigationImpl

abstract class MerchantTransactionsNavigationModule {

    /**
     * Callers asking for the navigation interface get the implementation, which holds no state.
     */
    abstract fun bindMerchantTransactionsNavigation(merchantTransactionsNavigationImpl: MerchantTransactionsNavigationImpl): MerchantTransactionsNavigation
}
