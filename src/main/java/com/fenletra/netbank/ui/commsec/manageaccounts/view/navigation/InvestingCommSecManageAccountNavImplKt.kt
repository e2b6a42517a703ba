package com.fenletra.netbank.ui.commsec.manageaccounts.view.navigation

/**
 * Intent extra account details parameter.
 */
internal const val PARAM_COMMSEC_ACCOUNT_DETAILS = "commSecAccountDetails"
