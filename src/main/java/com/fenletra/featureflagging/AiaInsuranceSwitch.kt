/*
 * Exposes one insurance flag as a BooleanSwitch, another as plain Boolean.
 */
package com.fenletra.featureflagging

import com.fenletra.business.switchblade.dto.BooleanSwitch

interface AiaInsuranceSwitch {
    val aiaInsuranceSwitch: BooleanSwitch
    val aiaHealthInsuranceSwitch: Boolean
}
