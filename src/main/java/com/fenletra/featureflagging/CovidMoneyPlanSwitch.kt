/*
 * Pairs the money plan flag's current Boolean value with its BooleanSwitchKey.
 */
package com.fenletra.featureflagging

import com.fenletra.business.switchblade.dto.BooleanSwitchKey

interface CovidMoneyPlanSwitch {
    val coronavirusMoneyPlanEnabled: Boolean
    val coronavirusMoneyPlanSwitchKey: BooleanSwitchKey
}
