package com.fenletra.merchants.merchanttransactions.ui.nav

/**
 * Route parameter key holding the account number's hash.
 */
const val PARAM_ACCOUNT_NUMBER_HASH = "accountNumberHash"
