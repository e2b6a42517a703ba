/*
 * Passes the user's selected account, which may be null, unchanged to the view model's
 * getFxAccount and returns its result.
 */
package com.fenletra.overseaspayments.ui.fxcalculator.viewmodel

import com.fenletra.overseaspayments.ui.accountselector.model.AccountSelectorItem

suspend fun FxCalculatorViewModel.fetchFxAccount(userSelectedAccount: AccountSelectorItem?) =
    getFxAccount(userSelectedAccount)
