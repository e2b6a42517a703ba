/*
 * Builds the intent that opens the nav_login graph inside NavigationHostActivity with the
 * NO_TOOLBAR theme. All the caller's options travel as a single LoginNavParams parcelable under
 * EXTRA_LOGIN_PARAM, so the receiver reads them back as one value.
 */
package com.fenletra.netbank.ui.login.nav

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.netbank.navigation.NavigationParameters
import com.fenletra.netbank.navigation.Theme
import com.fenletra.netbank.ui.login.R
import javax.inject.Inject

class LoginNav @Inject constructor() {
    companion object {
        const val LOGIN_SUCCESS = 0
        const val LOGIN_FAILED = 1
        const val LOGIN_CANCELLED = 2
        const val EXTRA_LOGIN_PARAM = "EXTRA_LOGIN_PARAM"
    }

    fun createLoginIntent(
        context: Context,
        forcePin: Boolean = false,
        clearTasks: Boolean = false,
        intentAfterLogin: Intent? = null,
        showSessionTimeout: Boolean = false
    ): Intent = NavigationHostActivity.createIntent(
        context,
        NavigationParameters(
            R.navigation.nav_login,
            args = Bundle().apply {
                // The nested intent's extras are unparcelled later with whatever class loader it
                // carries, so this one is set to let app-defined Parcelable extras inside it
                // resolve instead of failing on the system loader.
                intentAfterLogin?.apply {
                    setExtrasClassLoader(NavigationParameters::class.java.classLoader)
                }

                putParcelable(
                    EXTRA_LOGIN_PARAM,
                    LoginNavParams(forcePin, clearTasks, intentAfterLogin, showSessionTimeout)
                )
            },
            theme = Theme.NO_TOOLBAR
        )
    ).apply {
        // Assigning flags replaces any flags createIntent set. CLEAR_TASK only takes effect
        // together with NEW_TASK, and the pair empties the existing task so login becomes its
        // root.
        if (clearTasks) {
            flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }
}
