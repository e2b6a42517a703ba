/*
 * Screen states for the hub: loading, a failure with an optional message, or a loaded list of hub
 * items to render.
 */
package com.fenletra.creditcardawards.awardshub.ui.event

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.creditcardawards.awardshub.ui.view.AwardsHubBaseItem

sealed class HubState : ViewState {
    data class Success(val hubs: List<AwardsHubBaseItem>) : HubState()

    object Loading : HubState()

    data class Error(val errorMessage: String? = null) : HubState()
}
