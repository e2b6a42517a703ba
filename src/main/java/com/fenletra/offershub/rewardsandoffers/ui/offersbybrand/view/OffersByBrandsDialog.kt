/*
 * Shows the dialog that matches an OffersByBrandsState.DialogEvent. The generic error dialog sends
 * DismissDialog when it is dismissed, and None shows nothing.
 */
package com.fenletra.offershub.rewardsandoffers.ui.offersbybrand.view

import androidx.compose.runtime.Composable

import com.fenletra.offershub.rewardsandoffers.ui.common.view.OffersHubGenericErrDialog
import com.fenletra.offershub.rewardsandoffers.ui.offersbybrand.OffersByBrandsState
import com.fenletra.offershub.rewardsandoffers.ui.offersbybrand.OffersByMerchantUiEvent

@Composable
internal fun Dialog(
    dialogEvent: OffersByBrandsState.DialogEvent,
    dismissDialog: (OffersByMerchantUiEvent.DismissDialog) -> Unit
) {
    when (dialogEvent) {
        OffersByBrandsState.DialogEvent.GenericErr -> OffersHubGenericErrDialog {
            dismissDialog(
                OffersByMerchantUiEvent.DismissDialog
            )
        }
        // None composes nothing, so no dialog appears while the state holds this event.
        OffersByBrandsState.DialogEvent.None -> {}
    }
}
