/*
 * Supplies AccountsScreen, wrapped in FenletraTheme, as the fragment's Compose content under the
 * session name "accounts".
 */
package com.fenletra.accounts.dashboard.ui.view

import androidx.compose.runtime.Composable
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountsFragment : Hilt_AccountsFragment() {
    override val sessionName: String
        get() = "accounts"

    @Composable
    override fun ComposableContent() {
        FenletraTheme {
            AccountsScreen()
        }
    }
}
