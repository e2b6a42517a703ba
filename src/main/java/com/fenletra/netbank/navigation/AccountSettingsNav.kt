/*
 * Declares one factory for an account settings Intent, whose optional Uri and Bundle default to
 * null.
 */
package com.fenletra.netbank.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.fenletra.netbank.domain.Account

interface AccountSettingsNav {
    fun createAccountSettingsIntent(account: Account, data: Uri? = null, extras: Bundle? = null): Intent
}
