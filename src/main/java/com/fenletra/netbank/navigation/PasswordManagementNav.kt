package com.fenletra.netbank.navigation

import android.content.Intent

/**
 * Opens the password management flow, carrying the correlation id of the flow that sent the user
 * there.
 */
interface PasswordManagementNav {

    fun createPasswordManagementIntent(correlationId: String): Intent
}
