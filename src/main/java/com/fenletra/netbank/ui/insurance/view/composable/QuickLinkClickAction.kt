package com.fenletra.netbank.ui.insurance.view.composable

import androidx.compose.runtime.MutableState
import com.fenletra.insurance.business.model.GeneralInsuranceContent
import com.fenletra.netbank.ui.insurance.contract.InsuranceUiEvent
import com.fenletra.netbank.ui.insurance.viewmodel.InsuranceViewModel

/**
 * Click action of a quick link: reports the click and queues the link's URL for opening.
 */
private class QuickLinkClickAction(
    private val viewModel: InsuranceViewModel,
    private val item: GeneralInsuranceContent.QuickLink,
    private val linkToOpen: MutableState<String>,
) : Function0<Unit> {
    /**
     * The click is reported with the link's analytics tag before its URL is queued.
     */
    override fun invoke() {
        viewModel.onUiEvent(
            InsuranceUiEvent.QuickLinkOrAdditionalHelpClick(
                item.analyticsTag,
            ),
        )
        // Writing the same URL twice in a row leaves the state value unchanged, so it may not
        // trigger a second open.
        linkToOpen.value = item.actionUrl
    }
}
