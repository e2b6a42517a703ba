/*
 * Screen states for the awards hub: Loading at start, then either Success with ordered items and a
 * disclaimer, or Error.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.viewmodel

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.AwardsHubBaseItem
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.DisclaimerContent

internal sealed interface AwardsHubViewState : ViewState {
    object Loading : AwardsHubViewState

    /**
     * hubs is nullable here, though the view model always supplies a list.
     */
    data class Success(
        val hubs: List<AwardsHubBaseItem>?,
        val disclaimerContent: DisclaimerContent
    ) : AwardsHubViewState

    data class Error(
        val showDialog: Boolean
    ) : AwardsHubViewState
}
