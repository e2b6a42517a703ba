/*
 * Reports whether the credit limit range feature is enabled by asking SwitchbladeManager for the
 * creditLimitRange switch.
 */
package com.fenletra.netbank.feature.cli.utils

import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.netbank.featureflag.SwitchConstants

class CreditLimitSwitchManager (private val switchbladeManager: SwitchbladeManager){

    fun isCreditLimitRange(): Boolean =
        switchbladeManager.isFeatureEnabled(SwitchConstants.creditLimitRange)

}
