/*
 * Reacts to each profile change by refreshing the view model's profile icon and, only when the
 * business switch is on, replacing the whole state with a fresh loading state and reloading the
 * hub. The change reason itself is ignored.
 */
package com.fenletra.yello.ui.viewmodel

import com.fenletra.profileswitching.business.api.domain.ProfileChangeReason
import com.fenletra.yello.ui.view.contract.LegacyHubContract
import com.fenletra.yello.ui.view.contract.loading
import kotlinx.coroutines.flow.FlowCollector

class ObserveAppProfileChangesCollector(private val model: LegacyYelloHubViewModel) : FlowCollector<ProfileChangeReason> {
    override suspend fun emit(value: ProfileChangeReason) {
        model.checkProfileIconAndQuickSwitch()
        // reload the hub with a fresh loading state after the profile changed
        if (model.yelloForBusinessSwitch.isYelloForBusinessEnabled()) {
            model
                .updateViewState { LegacyHubContract.HubUiState().loading() }
            model.loadHub()
        }
    }
}
