/*
 * Defines an internal constant holding the account-number parameter name.
 */
@file:JvmName("DocCentralNavigationKt")

package com.fenletra.managecreditcard.doccentral.ui.navigation

internal const val PARAM_ACCOUNT_NUMBER = "accountNumber"
