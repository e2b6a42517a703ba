/*
 * Declares the contract for building an Intent that opens account management for a given account
 * summary.
 */
package com.fenletra.betterbusinessloan.ui.api.nav

import android.content.Intent

import com.fenletra.accounts.interfaces.business.redesign.AccountSummary

interface BetterBusinessLoanManageNav {
    fun navigateToManageAccount(accountSummary: AccountSummary): Intent
}
