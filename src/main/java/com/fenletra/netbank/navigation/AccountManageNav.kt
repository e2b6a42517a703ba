/*
 * Declares one factory that turns an Account into an account management Intent.
 */
package com.fenletra.netbank.navigation

import android.content.Intent
import com.fenletra.netbank.domain.Account

interface AccountManageNav {
    fun createAccountManageIntent(account: Account): Intent
}
