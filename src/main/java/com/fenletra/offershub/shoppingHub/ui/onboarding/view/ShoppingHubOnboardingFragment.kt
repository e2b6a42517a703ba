/*
 * Hosts the shopping hub onboarding screen as Compose content inside a fragment. Each composition
 * gets the Hilt ViewModel and draws the onboarding UI from it. It also passes the current
 * navigationEvent from the view state to Navigation, which can answer through onUiEvent and move
 * on through the fragment's NavController.
 */
package com.fenletra.offershub.shoppinghub.ui.onboarding.view

import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.fenletra.netbank.base.compose.BaseComposeFragment
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract
import com.fenletra.offershub.shoppinghub.ui.onboarding.view.nav.Navigation
import com.fenletra.offershub.shoppinghub.ui.onboarding.viewmodel.ShoppingHubOnboardingViewModel

class ShoppingHubOnboardingFragment : BaseComposeFragment() {
    /**
     * Lazy, so findNavController runs only on the first navigate call, once the fragment sits in
     * its navigation host.
     */
    private val navController: NavController by lazy {
        findNavController()
    }

    override val sessionName: String = "OnboardingCVP"

    @Composable
    override fun ComposableContent() {
        val viewModel: ShoppingHubOnboardingViewModel = hiltViewModel()

        ShoppingHubOnboarding(viewModel)

        // Reading value makes this content recompose on every view state change, and collection
        // pauses while the lifecycle is below STARTED.
        val navigationEvent = viewModel.viewState.collectAsStateWithLifecycle().value.navigationEvent
        Navigation(
            event = navigationEvent,
            onUiEvent = viewModel::onUiEvent,
            navigate = navController::navigate
        )

        // This registration sits inside a disposable effect, so a single callback tied to
        // viewLifecycleOwner is kept while the content is composed. Back is routed
        // to the ViewModel rather than popping the stack directly.
        DisposableEffect(viewModel) {
            val callback = requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner
            ) {
                // The callback is added enabled, so while it is registered the default back action
                // never runs, and only the ViewModel decides what GoBack does.
                viewModel.onUiEvent(ShoppingHubOnboardingContract.UiEvent.GoBack)
            }
            onDispose { callback.remove() }
        }
    }
}
