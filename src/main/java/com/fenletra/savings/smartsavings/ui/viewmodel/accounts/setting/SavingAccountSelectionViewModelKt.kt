/*
 * Saved-state keys for the source account and previously chosen account.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel.accounts.setting

const val KEY_ACCOUNT_FROM = "accountFrom"
const val KEY_ACCOUNT_TO = "accountTo"
