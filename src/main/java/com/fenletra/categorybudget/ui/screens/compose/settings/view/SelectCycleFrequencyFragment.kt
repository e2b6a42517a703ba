package com.fenletra.categorybudget.ui.screens.compose.settings.view

import androidx.compose.runtime.Composable
import com.fenletra.categorybudget.ui.extensions.mapToFrequencyDto
import com.fenletra.categorybudget.ui.extensions.view.navigateUpOrFinish
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectCycleFrequencyFragment : ComposeBaseFragment() {

    @Composable
    override fun ComposableContent() {
        // Null is passed as the reset date because a frequency picked here starts without an
        // earlier reset date.
        SelectCycleFrequencyScreen(
            navigateToSetLimitStartDate = { frequency ->
                findNavController().navigate(
                    SelectCycleFrequencyFragmentDirections.actionSelectCycleFrequencyToSetLimitStartDate(
                        frequency.mapToFrequencyDto(), null))
            },
            navigateBack = {
                findNavController().navigateUpOrFinish(activity)
            }
        )
    }

    override fun getSessionName(): String = "SelectCycleFrequencyFragment"
}
