/*
 * Hosts the payee search screen and draws it from a Hilt-provided PayeeSearchViewModel, whose
 * state is collected with lifecycle awareness. Continue clicks go to the view model as events.
 * When the state then holds a pending navigation target, the fragment opens the detail destination
 * with that account and scenario content. It then sends ResetNavigate so the view model clears the
 * target. Back simply navigates back.
 */
package com.fenletra.qrcardless.ui.view.deposit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import com.fenletra.netbank.base.mosby.delegate.navigateBack
import com.fenletra.qrcardless.business.data.Account
import com.fenletra.qrcardless.business.data.ScenarioContent
import com.fenletra.qrcardless.ui.contract.deposit.PayeeSearchUiEvent
import com.fenletra.qrcardless.ui.viewmodel.deposit.PayeeSearchViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Deposit to someone screen to facilitate deposit by search options, given by the user
 * */
@AndroidEntryPoint
class NewPayeeSearchFragment : Hilt_NewPayeeSearchFragment() {

    override val sessionName: String = "QrNewPayeeSearchScreen"

    @Composable
    override fun ComposableContent() {
        // hiltViewModel returns the same instance across recompositions, since it is held by the
        // surrounding ViewModelStoreOwner.
        val viewModel = hiltViewModel<PayeeSearchViewModel>()
        val uiState by viewModel.viewState.collectAsStateWithLifecycle()

        PayeeSearchScreen(
            onContinueClick = {
                viewModel.onUiEvent(PayeeSearchUiEvent.OnContinueClick)
            },
            onBackClickAction = {
                navigateBack()
            },
            uiState = uiState
        )

        uiState.contentNavigateToDetailScreen?.let {
            // Keyed on the pending navigation, so a recomposition with the same state does not
            // navigate again; the reset that follows navigate then clears it.
            LaunchedEffect(it) {
                navigateToDetailScreen(
                    account = it.account,
                    scenarioContent = it.scenarioContent
                )
                viewModel.onUiEvent(PayeeSearchUiEvent.ResetNavigate)
            }
        }
    }

    /**
     * scenarioContent may be null and is passed to the directions unchanged.
     */
    private fun navigateToDetailScreen(account: Account, scenarioContent: ScenarioContent?) {
        val action = NewPayeeSearchFragmentDirections.actionContinue(account, scenarioContent)
        findNavController().navigate(action)
    }
}
