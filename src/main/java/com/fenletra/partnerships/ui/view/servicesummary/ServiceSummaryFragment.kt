/*
 * Shows the service summary screen in Compose inside a Hilt-injected fragment that also takes part
 * in deeplinking. The fragment gives ServiceSummaryScreen its view model and two callbacks. The
 * back callback walks the navigation stack, and the link callback passes URLs to openLink. Once
 * the view exists, the fragment enforces authentication and hides the action bar.
 */
package com.fenletra.partnerships.ui.view.servicesummary

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.partnerships.ui.viewmodel.servicesummary.ServiceSummaryViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
public class ServiceSummaryFragment : Hilt_ServiceSummaryFragment(), Deeplinking {

    public override val sessionName: String = "ExternalPartyServiceSummary"

    @Inject
    public lateinit var authenticationEnforcer: AuthenticationEnforcer

    @Composable
    public override fun ComposableContent() {
        ServiceSummaryScreen(
            viewModel = viewModel<ServiceSummaryViewModel>(),
            onBackClick = {
                if (!findNavController().popBackStack()) {
                    activity?.finish()
                }
            },
            onLinkClick = { linkUrl ->
                openLink(
                    fragment = this@ServiceSummaryFragment,
                    url = linkUrl
                )
            }
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including after the view is recreated, so each time the
        // screen is shown it goes through the enforcer.
        authenticationEnforcer.enforceAuthentication(this)
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }
}
