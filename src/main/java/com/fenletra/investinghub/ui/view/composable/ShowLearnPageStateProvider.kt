package com.fenletra.investinghub.ui.view.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.investinghub.ui.contract.InvestingHub
import com.fenletra.investinghub.ui.util.InvestingHubLearnPageProvider
import com.fenletra.investinghub.ui.util.InvestingHubLearnTabSegmentationPageProvider

/**
 * Supplies the learn carousel's previews with the populated learn pages: the learn page and the
 * segmentation page the two learn page providers hold (written from its callers, which take a
 * ShowLearnPage and read its article carousel).
 */
class ShowLearnPageStateProvider : PreviewParameterProvider<InvestingHub.LearnPageState.ShowLearnPage> {
    override val values: Sequence<InvestingHub.LearnPageState.ShowLearnPage> =
        (InvestingHubLearnPageProvider().values + InvestingHubLearnTabSegmentationPageProvider().values)
            .filterIsInstance<InvestingHub.LearnPageState.ShowLearnPage>()
}
