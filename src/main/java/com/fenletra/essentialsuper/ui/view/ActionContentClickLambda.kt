package com.fenletra.essentialsuper.ui.view

import com.fenletra.essentialsuper.ui.contract.EssentialSuperUiEvent
import com.fenletra.essentialsuper.ui.viewmodel.EssentialSuperViewModel
import com.fenletra.netbank.data.essentialsuper.dto.ActionContent

/**
 * Click handler for an action row: reports the analytics event, then opens the link if there is one.
 */

class ActionContentClickLambda(private val viewModel: EssentialSuperViewModel,
                               private val detail: ActionContent,
                               private val analyticsPage: String,
                               private val linkHandler: (String) -> Unit) : () -> Unit {
    /**
     * The analytics event is always sent before any navigation, even when there is no link.
     */
    override fun invoke() {
        // A missing analytics tag is reported as an empty string rather than skipping the event.
        viewModel.onUiEvent(
            EssentialSuperUiEvent.EventTriggered(detail.analyticsTag ?: "", analyticsPage)
        )
        // Copied to a local so the smart cast to non-null holds for the call below.
        val link = detail.link
        if (link != null) {
            linkHandler(link)
        }
    }
}
