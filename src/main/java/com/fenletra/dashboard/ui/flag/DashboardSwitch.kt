/*
 * Read-only dashboard switch values, one exposed as BooleanSwitch, not Boolean.
 */
package com.fenletra.dashboard.ui.flag

import com.fenletra.business.switchblade.dto.BooleanSwitch

interface DashboardSwitch {
    val isYelloModularisationEnabled: Boolean

    val fasBroadcastMessageSwitch: BooleanSwitch

    val isNewPaymentsLandingPageEnabled: Boolean
}
