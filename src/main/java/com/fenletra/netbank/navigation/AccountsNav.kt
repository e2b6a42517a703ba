/*
 * Declares an accounts Intent factory taking an optional Uri and an optional extras Bundle.
 */
package com.fenletra.netbank.navigation

import android.content.Intent
import android.net.Uri
import android.os.Bundle

interface AccountsNav {
    fun createAccountsIntent(data: Uri? = null, extras: Bundle? = null): Intent
}
