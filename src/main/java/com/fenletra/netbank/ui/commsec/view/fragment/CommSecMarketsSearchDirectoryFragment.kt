/*
 * Hosts the markets search directory screen in a Hilt-injected fragment and turns the screen's
 * callbacks into navigation. The composable receives its view model and three lambdas. The error
 * lambda navigates to a result screen with generic error texts. The back lambda pops the back
 * stack. The search-label lambda opens the domestic markets search screen with the chosen screen
 * name and account info.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.commsec.R as CommSecResources
import com.fenletra.netbank.ui.commsec.model.AccountInfo
import com.fenletra.netbank.ui.commsec.model.CommSecMarketSearchArguments
import com.fenletra.netbank.ui.commsec.model.ResultFragmentArguments
import com.fenletra.netbank.ui.commsec.view.composable.CommSecMarketsSearchDirectoryScreen
import com.fenletra.netbank.ui.commsec.viewmodel.CommSecMarketsSearchDirectoryViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class CommSecMarketsSearchDirectoryFragment : Hilt_CommSecMarketsSearchDirectoryFragment() {

    override val sessionName: String = "CommSecMarketsSearchDirectory"

    /**
     * The title and the body come from the CommSec resources, while the button label comes from
     * the base resources.
     */
    private fun handleErrorState() {
        val errorTitle = getString(CommSecResources.string.generic_error_title)
        val errorBody = getString(CommSecResources.string.generic_try_again_later)
        val errorButton = getString(BaseResources.string.btn_okay)
        showResultTemplateFragment(errorTitle, errorBody, errorButton)
    }

    private fun onBackButtonClicked() {
        // popBackStack returns false when nothing could be popped, and the hosting activity is
        // then finished instead. If the fragment is not attached to an activity, nothing happens.
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }

    private fun onSearchLabelClicked(screenName: String, accountInfo: AccountInfo?) {
        openMarketsSearchScreen(screenName, accountInfo)
    }

    /**
     * Both values are packed into one CommSecMarketSearchArguments, the single argument that this
     * action takes.
     */
    private fun openMarketsSearchScreen(screenName: String, accountInfo: AccountInfo?) {
        val action = CommSecMarketsSearchDirectoryFragmentDirections
            .actionCommSecMarketsSearchDirectoryFragmentToCommSecDomesticMarketsSearchComposeMigrationFragment(
                CommSecMarketSearchArguments(
                    screenName,
                    accountInfo
                )
            )
        findNavController().navigate(action)
    }

    private fun showResultTemplateFragment(title: String, body: String, actionText: String) {
        val action = CommSecMarketsSearchDirectoryFragmentDirections
            .actionCommSecMarketsSearchDirectoryFragmentToCommSecResultFragment(
                ResultFragmentArguments(
                    title = title,
                    body = body,
                    actionText = actionText
                )
            )
        findNavController().navigate(action)
    }

    @Composable
    override fun ComposableContent() {
        // viewModel() obtains the instance from the current ViewModelStoreOwner, so recomposition
        // reuses the same view model and does not create a new one.
        val model: CommSecMarketsSearchDirectoryViewModel = viewModel()
        CommSecMarketsSearchDirectoryScreen(
            viewModel = model,
            showErrorScreen = { handleErrorState() },
            onBackClicked = { onBackButtonClicked() },
            onSearchLabelClicked = { screenName, accountInfo ->
                onSearchLabelClicked(screenName, accountInfo)
            }
        )
    }
}
