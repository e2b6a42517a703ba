/*
 * Bundle keys under which newInstance stores the offset list and account.
 */
package com.fenletra.accounts.details.ui.offsets

const val OFFSETS = "offsets"
const val ACCOUNT = "account"
