/*
 * Shows the investment trading welcome screen as Compose content inside a fragment. Authentication
 * is enforced before the base view is created, and the accessibility screen title is set once the
 * view exists. The Compose content binds WelcomeScreen to WelcomeDomesticViewModel and routes its
 * callbacks. Confirm moves up one step in the navigation graph, back finishes the whole activity,
 * and links are opened by the injected view delegate.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.ui.investmenttrading.R
import com.fenletra.netbank.ui.investmenttrading.view.composable.WelcomeScreen
import com.fenletra.netbank.ui.investmenttrading.view.viewutil.InvestmentTradingViewDelegate
import com.fenletra.netbank.ui.investmenttrading.viewmodel.WelcomeDomesticViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment() {
    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    @Inject
    lateinit var viewDelegate: InvestmentTradingViewDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before super.onCreateView, so the check comes before any view is built.
        authenticationEnforcer.enforceAuthentication(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super.onViewCreated, so the title is set once the base class has finished
        // setting up the view.
        viewDelegate.setScreenTitle(R.string.order_pad_accessibility_screen_welcome)
    }

    @Composable
    override fun ComposableContent() {
        // viewModel() returns the existing instance from the current ViewModelStoreOwner on
        // recomposition instead of creating a new one.
        val viewModel = viewModel<WelcomeDomesticViewModel>()

        WelcomeScreen(
            model = viewModel,
            onConfirmClicked = { findNavController().navigateUp() },
            onBackClicked = { requireActivity().finish() },
            onLinkClicked = { link -> viewDelegate.openLink(link) },
        )
    }

    override val sessionName: String = "InvestmentTradingWelcome"
}
