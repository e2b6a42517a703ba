/*
 * Caps how many accounts the simple balance view can select by default.
 */
@file:JvmName("SimpleBalanceCustomisationManagerKt")

package com.fenletra.netbank.ui.accounts.simplebalance.customisation

internal const val MAXIMUM_ACCOUNTS_NUM_IN_SIMPLE_BALANCE = 3
