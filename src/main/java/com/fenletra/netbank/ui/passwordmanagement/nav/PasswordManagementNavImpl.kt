/*
 * Meets the password-management navigation contract by building the change-password activity's
 * intent from the stored context, carrying the given correlation id.
 */
package com.fenletra.netbank.ui.passwordmanagement.nav

import android.content.Context
import android.content.Intent
import com.fenletra.netbank.navigation.PasswordManagementNav
import com.fenletra.netbank.ui.passwordmanagement.ChangePasswordManagementActivity

class PasswordManagementNavImpl(private val appContext: Context) : PasswordManagementNav {

    override fun createPasswordManagementIntent(correlationId: String): Intent =
        ChangePasswordManagementActivity.createIntent(appContext, correlationId)
}
