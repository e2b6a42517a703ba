/*
 * Hosts a screen that waits for its view model to decide where an app link leads, then hands off
 * and finishes the hosting activity. A loaded state opens its SSO URL in an external browser, a
 * not-supported state starts the dashboard, and the initial state does nothing. View-model events
 * are ignored. The action bar is hidden once the view has been created.
 */
package com.fenletra.netbank.ui.instalmentfinance.applink

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels

import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.DashboardNav
import com.fenletra.netbank.ui.instalmentfinance.databinding.InstalmentFinanceAppLinkFragmentBinding

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InstalmentFinanceAppLinkFragment :
    Hilt_InstalmentFinanceAppLinkFragment<InstalmentFinanceAppLinkContract.UiState,
        InstalmentFinanceAppLinkContract.ViewModelEvent, InstalmentFinanceAppLinkContract.UserIntention,
        InstalmentFinanceAppLinkViewModel>(),
    Deeplinking {

    override val viewModel: InstalmentFinanceAppLinkViewModel by viewModels()

    private var viewBinding: InstalmentFinanceAppLinkFragmentBinding by viewBinding()

    @Inject
    lateinit var dashboardNav: DashboardNav

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = InstalmentFinanceAppLinkFragmentBinding.inflate(inflater, container, false)
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideActionBar()
    }

    /**
     * Events are received but deliberately produce no action.
     */
    override fun handleEvent(event: InstalmentFinanceAppLinkContract.ViewModelEvent) = Unit

    override fun handleViewState(viewState: InstalmentFinanceAppLinkContract.UiState) {
        when (viewState) {
            is InstalmentFinanceAppLinkContract.UiState.Init -> Unit
            is InstalmentFinanceAppLinkContract.UiState.NotSupported -> navigateToDashboard()
            is InstalmentFinanceAppLinkContract.UiState.Loaded -> openSsoUrl(viewState)
        }
    }

    private fun openSsoUrl(viewState: InstalmentFinanceAppLinkContract.UiState.Loaded) {
        openSsoLinkInExternalBrowser(this, viewState.ssoUrl)
        // Finishing right after launching the browser keeps this empty screen off the back stack,
        // so returning does not land on it.
        close()
    }

    private fun hideActionBar() {
        // The cast throws ClassCastException if the host is not an AppCompatActivity; when
        // supportActionBar is null, nothing is hidden.
        val appCompatActivity = requireActivity() as AppCompatActivity
        appCompatActivity.supportActionBar?.hide()
    }

    private fun navigateToDashboard() {
        // The dashboard is started before finishing, so the user lands there instead of leaving
        // the app.
        startActivity(dashboardNav.createDashboardIntent())
        close()
    }

    private fun close() {
        // activity is null once the fragment is detached, and the safe call then does nothing.
        activity?.finish()
    }
}
