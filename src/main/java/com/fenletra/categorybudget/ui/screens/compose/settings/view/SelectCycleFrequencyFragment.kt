/*
 * Shows the cycle frequency picker and routes its two outcomes. A chosen frequency moves on to the
 * start-date step, and back leaves through navigateUpOrFinish with the hosting activity.
 */
package com.fenletra.categorybudget.ui.screens.compose.settings.view

import androidx.compose.runtime.Composable
import com.fenletra.categorybudget.ui.extensions.mapToFrequencyDto
import com.fenletra.categorybudget.ui.extensions.view.navigateUpOrFinish
import androidx.navigation.fragment.findNavController
import com.fenletra.netbank.base.compose.BaseComposeFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectCycleFrequencyFragment : Hilt_SelectCycleFrequencyFragment() {

    @Composable
    override fun ComposableContent() {
        // The picked frequency is converted with mapToFrequencyDto before navigating, and
        // resetDate is always passed as null on this path.
        SelectCycleFrequencyScreen(
            onSelectFrequency = { frequency ->
                findNavController().navigate(
                    SelectCycleFrequencyFragmentDirections.actionSelectCycleFrequencyToSetLimitStartDate(
                        frequency.mapToFrequencyDto(), null))
            },
            onNavigateBack = {
                findNavController().navigateUpOrFinish(activity)
            }
        )
    }

    override val sessionName: String = "SelectCycleFrequencyFragment"
}
