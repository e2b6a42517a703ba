/*
 * Fills the modal bottom sheet with the risk data provider's details, taken from a Loaded UI
 * state. The title, description and FAQ CTA all come from
 * riskInfo.riskDataProviderCTA.riskDataProviderDetails. FAQ taps go straight to onLinkClicked. The
 * close icon hides the sheet through the shared coroutine scope and sheet state, which the caller
 * owns.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.focus.FocusRequester
import com.fenletra.homehubinlife.ui.view.contract.HazardRiskDetailView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HazardRiskDetailSheetContent(
    private val value: HazardRiskDetailView.UiState,
    private val focusRequester: FocusRequester,
    private val onLinkClicked: (String, String) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override operator fun invoke(
        modalBottomSheet: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // Nothing changed and the composer allows skipping: keep the previous content.
        if ((changed and 0x11) == 0x10 && composer.c()) {
            composer.o()
            return
        }
        if (ComposerKt.M()) {
            ComposerKt.U(-1665553264, changed, -1, "com.fenletra.homehubinlife.ui.view.compose.HazardRiskDetailScreen.<anonymous> (HazardRiskDetailScreen.kt:107)")
        }
        // The unchecked cast throws ClassCastException for any state other than Loaded, so the
        // sheet content must only be composed once loading has finished.
        val riskDataProviderDetails = (value as HazardRiskDetailView.UiState.Loaded).hazardRiskInfoContent.riskInfo.riskDataProviderCTA.riskDataProviderDetails
        DataProviderBottomSheetContent(
            focusRequester = focusRequester,
            title = riskDataProviderDetails.title,
            description = riskDataProviderDetails.description,
            viewFaqCTA = riskDataProviderDetails.viewFaqCTA,
            onFaqActionClicked = onLinkClicked,
            onCloseIconClick = { coroutineScope.launch { sheetState.hide() } },
            composer = composer,
            changed = 6,
        )
        if (ComposerKt.M()) {
            ComposerKt.T()
        }
    }
}
