/*
 * Shows the settlement account education screen in the Honeycomb theme, filling it from
 * getScreenContent(). Its primary action first reports a PrimaryActionClick event to the view
 * model and then pops the back stack, while back only pops the back stack.
 */
package com.fenletra.investinghub.ui.view.fragment

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.view.composable.SettlementAccountEducationScreen
import com.fenletra.investinghub.ui.view.composable.getScreenContent
import com.fenletra.investinghub.ui.view.model.SettlementEducationUiEvent
import com.fenletra.investinghub.ui.viewmodel.InvestingHubSettlementEducationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvestingHubSettlementEducationFragment : Hilt_InvestingHubSettlementEducationFragment() {

    override val sessionName: String
        get() = "InvestingHubSettlementEducation"

    private lateinit var viewModel: InvestingHubSettlementEducationViewModel

    @Composable
    override fun ComposableContent() {
        // viewModel() returns the instance kept by the current ViewModelStoreOwner, so each
        // recomposition reassigns the same object instead of creating a new one.
        viewModel = viewModel()
        HoneycombTheme {
            SettlementAccountEducationScreen(
                settlementAccountsContent = getScreenContent(),
                onActionClicked = {
                    viewModel.onUiEvent(SettlementEducationUiEvent.PrimaryActionClick)
                    findNavController().popBackStack()
                },
                onBackClicked = {
                    findNavController().popBackStack()
                }
            )
        }
    }
}
