/*
 * Hosts the welcome screen in a Hilt-injected fragment. ComposableContent passes WelcomeScreen a
 * Hilt-provided view model and callbacks that either finish the host activity or show and hide the
 * shared progress dialog. onCreate runs the authentication check when the fragment is created.
 */
package com.fenletra.yello.ui.view.welcome

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment(), CommonDialogs {
    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    /**
     * Session identifier passed up through the base fragment contract.
     */
    override val sessionName = "LoyaltyHubWelcome"

    @Composable
    override fun ComposableContent() {
        WelcomeScreen(viewModel = hiltViewModel(), onCloseClicked = ::dismissWelcome, showYelloHub = ::showYelloHub, showProgressDialog = { showProgressDialog(this) }, hideProgressDialog = { hideProgressDialog(this) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authenticationEnforcer.enforceAuthentication(this)
    }

    private fun dismissWelcome() {
        activity?.finish()
    }

    /**
     * Like dismissWelcome, this only finishes the host activity.
     */
    private fun showYelloHub() {
        activity?.finish()
    }
}
