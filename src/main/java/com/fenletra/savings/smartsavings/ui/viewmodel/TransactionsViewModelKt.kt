/*
 * Saved-state key that TransactionsViewModel reads the saving status from.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel

const val KEY_SAVING_STATUS = "savingStatus"
