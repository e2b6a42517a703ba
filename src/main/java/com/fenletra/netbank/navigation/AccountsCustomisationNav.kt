/*
 * Declares one parameterless factory for the accounts customisation screen's Intent.
 */
package com.fenletra.netbank.navigation

import android.content.Intent

interface AccountsCustomisationNav {
    fun createAccountsCustomisationIntent(): Intent
}
