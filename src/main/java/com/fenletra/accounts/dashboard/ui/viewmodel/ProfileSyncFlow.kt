/*
 * Emits one SYNC profile change reason into the given collector, suspending until that collector's
 * emit completes.
 */
package com.fenletra.accounts.dashboard.ui.viewmodel

import com.fenletra.profileswitching.business.api.domain.ProfileChangeReason
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileSyncFlow {
    suspend operator fun invoke(collector: FlowCollector<ProfileChangeReason>) =
        collector.emit(ProfileChangeReason.SYNC)
}
