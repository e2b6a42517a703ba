/*
 * Supplies the preview tooling with error values, so OffersErrorPreview is rendered once for each
 * value in this sequence.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.contract.RewardsAndOffersContract.RewardsOffersState

class OffersErrorPreviewProvider : PreviewParameterProvider<RewardsOffersState.Error> {
    /**
     * Lists each of the three Error cases that the new-design mapping handles.
     */
    override val values: Sequence<RewardsOffersState.Error> = sequenceOf(
        RewardsOffersState.Error.GenericErr,
        RewardsOffersState.Error.NoInternetErr,
        RewardsOffersState.Error.ProblemWithOffersErr,
    )
}
