/*
 * Hosts the login screen as a Hilt-enabled fragment whose Compose content is LoginScreen, under
 * the session name "Login".
 */
package com.fenletra.netbank.ui.login.view

import androidx.compose.runtime.Composable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    override val sessionName: String = "Login"

    @Composable
    override fun ComposableContent() {
        LoginScreen()
    }
}
