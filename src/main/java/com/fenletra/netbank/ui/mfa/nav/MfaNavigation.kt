/*
 * Events the MFA screen sends up to the root navigation; PasswordUpdate carries the launcher that
 * receives the password change result.
 */
package com.fenletra.netbank.ui.mfa.nav

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

sealed interface MfaNavigation {
    data object FinishActivity : MfaNavigation
    data object NavigateToAccounts : MfaNavigation
    data class PasswordUpdate(val launcher: ActivityResultLauncher<Intent>) : MfaNavigation
    data class Link(val url: String?) : MfaNavigation
}
