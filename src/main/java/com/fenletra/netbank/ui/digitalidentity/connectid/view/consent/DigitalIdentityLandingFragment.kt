/*
 * Entry screen of a digital identity flow that follows the view model's UiState and routes to one
 * place for each state. InitialState forces a progress dialog on. Error, LaunchKit and
 * LaunchConnectID hide the dialog and move, inside this navigation graph, to the error, kit or
 * consent fragment. LaunchConnectIDFlow starts a ComposeNavigationHostActivity that holds the
 * consent navigation and carries the client id, request URI and session id as extras, then
 * finishes the current activity. Each move runs in a LaunchedEffect keyed on its state, so
 * recomposing with the same state does not repeat it.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.consent

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController

import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.ui.digitalidentity.connectid.view.common.finishActivity
import com.fenletra.netbank.ui.digitalidentity.connectid.view.common.navigate
import com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.event.DigitalIdentityCommunication
import com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.UserConsentNavigation
import com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel.DigitalIdentityLandingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DigitalIdentityLandingFragment : Hilt_DigitalIdentityLandingFragment(), CommonDialogs, Deeplinking {
    /**
     * A fixed value for the sessionName property of the delegate interfaces; it matches the class
     * name.
     */
    override val sessionName: String = "DigitalIdentityLandingFragment"

    /**
     * viewModels() scopes the view model to this fragment, so its state outlives configuration
     * changes for as long as the fragment lives.
     */
    private val viewModel: DigitalIdentityLandingViewModel by viewModels()

    /*
    Launches the Consent Screen by passing data to Consent Fragment.
     */
    private fun launchConnectIDFlow(clientId: String, requestUri: String, sessionId: String) {
        // Here all three values are non-null, unlike launchKitFlow, where the client id and
        // request URI may be null.
        findNavController().navigate(
            DigitalIdentityLandingFragmentDirections
                .actionDigitalIdentityLandingFragmentToUserConsentFragment(clientId, requestUri, sessionId),
        )
    }

    /*
    Launches the KIT base fragment by passing data
     */
    private fun launchKitFlow(
        clientId: String?,
        requestUri: String?,
    ) {
        // A null client id or request URI goes to the kit destination's arguments as it is.
        navigate(
            DigitalIdentityLandingFragmentDirections
                .actionDigitalIdentityLandingFragmentToKitBaseFragment(clientId, requestUri),
        )
    }

    private fun showGenericErrorScreen() {
        // No details of the failure go to the error destination.
        navigate(
            DigitalIdentityLandingFragmentDirections.actionDigitalIdentityLandingFragmentToGenericErrorFragment(),
        )
    }

    /**
     * collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so a
     * state that arrives in the background takes effect on return.
     */
    @Composable
    override fun ComposableContent() {
        // Each recomposition re-runs the branch for the current state; navigation and the new
        // activity run in effects, once per state.
        when (val uiState = viewModel.viewState.collectAsStateWithLifecycle().value) {
            is DigitalIdentityCommunication.UiState.InitialState -> {
                // Show progress until the state is fetched
                forceShowProgressDialog(this@DigitalIdentityLandingFragment)
            }
            is DigitalIdentityCommunication.UiState.Error -> {
                // This undoes the dialog that InitialState forced on; the LaunchConnectIDFlow
                // branch does not call this.
                hideProgressDialog(this@DigitalIdentityLandingFragment)
                // A state unequal to the previous one restarts the effect, while recomposing with
                // the same state navigates only once.
                LaunchedEffect(uiState) { showGenericErrorScreen() }
            }

            is DigitalIdentityCommunication.UiState.LaunchKit -> {
                hideProgressDialog(this@DigitalIdentityLandingFragment)
                LaunchedEffect(uiState) { launchKitFlow(uiState.clientId, uiState.requestUri) }
            }

            is DigitalIdentityCommunication.UiState.LaunchConnectID -> {
                hideProgressDialog(this@DigitalIdentityLandingFragment)
                LaunchedEffect(uiState) {
                    launchConnectIDFlow(uiState.clientId, uiState.requestUri, uiState.sessionId)
                }
            }

            is DigitalIdentityCommunication.UiState.LaunchConnectIDFlow -> {
                // Unlike the other branches, this one starts a separate activity rather than
                // navigating inside this fragment's graph.
                LaunchedEffect(uiState) {
                    startActivity(
                        ComposeNavigationHostActivity
                            .createIntent(
                                requireActivity(),
                                ComposeNavigationHostActivity.NavigationParameters(
                                    componentNavigation = UserConsentNavigation(),
                                    startDestination = UserConsentNavigation.UserConsentRouteGroup,
                                ),
                                ComposeNavigationHostActivity.ConfigurationParameters(),
                            ).also {
                                // The new activity's intent carries the values under the extra
                                // keys client_id, request_uri and sid.
                                it.run {
                                    putExtra("client_id", uiState.clientId)
                                    putExtra("request_uri", uiState.requestUri)
                                    putExtra("sid", uiState.sessionId)
                                }
                            },
                    )
                    // This runs after startActivity, so the flow opens before the hosting activity
                    // finishes and Back from it does not return to this screen.
                    finishActivity()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finds the activity's root content view and applies edge-to-edge padding to it; both
        // activity lookups are null-safe, so when there is no activity nothing happens.
        activity?.findViewById<View>(android.R.id.content)?.let {
            activity?.applyEdgeToEdgePadding(it)
        }
    }
}
