/*
 * Shows the SurePay onboarding screen in a Hilt-injected fragment whose Compose content follows
 * the view model's state. SurePayContainer collects viewState with lifecycle awareness and picks a
 * spinner, the content screen or an error screen from surePayOnboardingState. Each user action is
 * first sent to the view model as a UI event. The fragment then navigates itself, either by
 * leaving the screen or by opening a link. onCreate hands the fragment to the authentication
 * enforcer each time it is created.
 */
package com.fenletra.surepay.ui.onboarding.view

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import com.fenletra.honeycombposables.honeycomb.spinner.SpinnerSecondary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.surepay.ui.onboarding.contract.SurePayOnboardingState
import com.fenletra.surepay.ui.onboarding.contract.SurePayOnboardingUiEvent
import com.fenletra.surepay.ui.onboarding.viewmodel.SurePayOnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

private const val FORWARD_SLASH = "/"

@AndroidEntryPoint
internal class SurePayOnboardingComposeFragment : Hilt_SurePayOnboardingComposeFragment(), Deeplinking {

    override val sessionName: String = "SurePayOnboarding"

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    @Composable
    override fun ComposableContent() {
        FenletraTheme {
            val viewModel = viewModel<SurePayOnboardingViewModel>()
            // The trailing lambda forwards to the fragment's private onBackClicked, so Compose
            // code never touches the NavController directly.
            SurePayContainer(viewModel = viewModel) { onBackClicked() }
        }
    }

    @Composable
    internal fun SurePayContainer(viewModel: SurePayOnboardingViewModel, onBackClicked: () -> Unit) {
        val uiState by viewModel.viewState.collectAsStateWithLifecycle()
        when (val state = uiState.surePayOnboardingState) {
            is SurePayOnboardingState.Loading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                ) {
                    SpinnerSecondary(modifier = Modifier.align(Alignment.Center))
                }
            }

            is SurePayOnboardingState.Loaded -> {
                // Both values are read from the Loaded state's howItWorksDynamicContent and passed
                // to SurePayScreen as plain values.
                val pageTitle by remember { derivedStateOf { state.howItWorksDynamicContent.pageTitle } }
                val contents by remember { derivedStateOf { state.howItWorksDynamicContent.contents } }
                SurePayScreen(
                    viewModel = viewModel,
                    pageTitle = pageTitle,
                    contentsListToBuild = contents,
                    onBackClicked = {
                        viewModel.onUiEvent(SurePayOnboardingUiEvent.GoBack)
                        onBackClicked()
                    },
                    onButtonClickLink = { url, omnitureInteractionTag ->
                        {
                            // onButtonClickLink returns a click handler for one url and tag pair,
                            // so this body runs only when that inner lambda is invoked. The
                            // analytics event is sent before navigation starts.
                            viewModel.onUiEvent(SurePayOnboardingUiEvent.GoToSurePayNetbank(url, omnitureInteractionTag))
                            // hashedNumber is read from the state collected at the time of the
                            // click, not from the Loaded branch.
                            navigateToNetbank(url, uiState.hashedNumber)
                        }
                    },
                    fireSetUpToolTipAnalytics = { interaction ->
                        viewModel.onUiEvent(SurePayOnboardingUiEvent.SetUpSurePayTooltipClicked(interaction))
                    },
                )
            }

            is SurePayOnboardingState.Error -> {
                SurePayErrorScreen(
                    onCloseAction = {
                        viewModel.onUiEvent(SurePayOnboardingUiEvent.GoBack)
                        onBackClicked()
                    },
                    onClickSecondaryAction = {
                        viewModel.onUiEvent(SurePayOnboardingUiEvent.CloseSurePayErrorPage)
                        onBackClicked()
                    },
                )
            }
        }
    }

    /**
     * Appends the card hash only to netbank: links, so "netbank:x" with hash H becomes
     * "netbank:x/H". Any other scheme is opened unchanged.
     */
    private fun navigateToNetbank(url: String, hashedCardNumber: String) {
        var urlModified = url
        if (urlModified.startsWith("netbank:")) {
            urlModified += FORWARD_SLASH + hashedCardNumber
        }
        openLink(this@SurePayOnboardingComposeFragment, urlModified, true)
    }

    private fun onBackClicked() {
        // popBackStack returns false when there is nothing to pop, for example when this is the
        // start destination. Finishing the activity in that case still lets the user leave the
        // screen.
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt has injected authenticationEnforcer by this point, so the check can run right after
        // super.onCreate.
        authenticationEnforcer.enforceAuthentication(this@SurePayOnboardingComposeFragment)
    }
}
