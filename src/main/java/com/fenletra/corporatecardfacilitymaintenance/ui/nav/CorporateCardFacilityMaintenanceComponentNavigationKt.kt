/*
 * Internal key naming the account number hash navigation argument.
 */
package com.fenletra.corporatecardfacilitymaintenance.ui.nav

internal const val PARAM_ACCOUNT_NUMBER_HASH = "accountNumberHash"
