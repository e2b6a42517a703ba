/*
 * Shows the cashback account picker screen after checking that the user is authenticated. Its back
 * action pops one step up the navigation stack, and its close action follows a fixed navigation
 * action back to the cashback fragment.
 */
package com.fenletra.yello.ui.view.cashback

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.yello.ui.viewmodel.CashbackAccountSelectViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CashbackAccountSelectFragment : Hilt_CashbackAccountSelectFragment() {

    override val sessionName = "YelloCashbackAccountSelect"

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs right after super.onCreate, so the check happens on every creation, including
        // recreation from saved state.
        authenticationEnforcer.enforceAuthentication(this)
    }

    @Composable
    override fun ComposableContent() {
        val viewModel: CashbackAccountSelectViewModel = hiltViewModel()
        CashbackAccountSelectScreen(
            viewModel = viewModel,
            onBackClicked = { findNavController().navigateUp() },
            onCloseClicked = {
                findNavController().navigate(
                    CashbackAccountSelectFragmentDirections.actionReturnToCashbackFragment()
                )
            }
        )
    }
}
