package com.fenletra.managecreditcard.statements.ui.viewmodel

/**
 * Key under which the account hash number is passed to the statements screen.
 */
const val ACCOUNT_HASH_NUMBER = "accountHashNumber"
