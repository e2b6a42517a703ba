package com.fenletra.merchants.merchanttransactions.ui.nav

import kotlinx.serialization.Serializable

public sealed interface MerchantTransactionsRoute {


    /**
     * Must stay serializable so the route and its hash can be passed as a type-safe navigation
     * destination.
     */
    @Serializable
    public data class Transactions(
        val accountNumberHash: String
    ) : MerchantTransactionsRoute
}

/**
 * Route parameter key holding the account number's hash.
 */
const val PARAM_ACCOUNT_NUMBER_HASH = "accountNumberHash"
