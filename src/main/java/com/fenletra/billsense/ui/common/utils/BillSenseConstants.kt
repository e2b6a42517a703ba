/*
 * Holds one shared constant, the ELIGIBLE_ACCOUNTS argument key string.
 */
package com.fenletra.billsense.ui.common.utils

object BillSenseConstants {
    const val ELIGIBLE_ACCOUNTS = "eligibleAccountsArguments"
}
