package com.fenletra.surepay.ui.onboarding.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.fenletra.surepay.ui.onboarding.contract.SurePayOnboardingUiEvent
import com.fenletra.surepay.ui.onboarding.viewmodel.SurePayOnboardingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Displays the SetUpFee Sheet UI.
 *
 * @property currentBottomSheet Indicates which content to display.
 * @property tooltipSubheading Contains the subheading to display.
 * @property tooltipDescription Contains the description to display.
 * @property coroutineScope For launching the sheet hide.
 * @property sheetState Hide or show the sheet.
 * @property viewModel Receives the bottom sheet closed event.
 */
internal class SetUpFeeSheetContent(
    private val currentBottomSheet: MutableState<BottomSheetType>,
    private val tooltipSubheading: MutableState<String>,
    private val tooltipDescription: MutableState<String>,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val viewModel: SurePayOnboardingViewModel
) {
    /**
     * Called inside the bottom sheet's column; reading the mutable state values makes this
     * recompose when a tooltip is selected.
     */
    @Composable
    internal operator fun invoke(
        columnScope: ColumnScope
    ) {
        // Only SET_UP_FEE has content here; any other value renders nothing in the sheet.
        when (currentBottomSheet.value) {
            BottomSheetType.SET_UP_FEE ->
                BottomSheetTooltip(
                    tooltipSubheading.value,
                    tooltipDescription.value
                ) {
                    // hide() suspends, so it runs in the given scope rather than inside
                    // composition.
                    coroutineScope.launch {
                        sheetState.hide()
                        // The view model is told the sheet closed only after the hide animation
                        // finishes, so its state never reports closed while the sheet is still
                        // visible.
                        viewModel.onUiEvent(SurePayOnboardingUiEvent.BottomSheetClosed)
                    }
                }
        }
    }
}
