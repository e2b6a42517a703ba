/*
 * Collects four injected Boolean flags behind query methods, one per flag. Each method calls
 * variation() on its flag at call time, so callers should query when they need the value instead
 * of storing the result.
 */
package com.fenletra.yello.ui.flag

import javax.inject.Inject

internal class YelloSwitchManager @Inject constructor(
    private val yelloSettingsUpliftFlag: YelloSettingsUpliftFlag,
    private val yelloLumenLargeCardFlag: YelloLumenLargeCardFlag,
    private val yelloWelcomeEligibilityExplainerUpliftFlag: YelloWelcomeEligibilityExplainerUpliftFlag,
    private val yelloSectionDividersFlag: YelloSectionDividersFlag
) {
    fun isYelloLumenLargeCardEnabled() = yelloLumenLargeCardFlag.variation()

    fun isYelloSectionDividersEnabled() = yelloSectionDividersFlag.variation()

    fun isYelloSettingsUpliftEnabled() = yelloSettingsUpliftFlag.variation()

    fun isYellowWelcomeEligibilityExplainerUpliftEnabled() =
        yelloWelcomeEligibilityExplainerUpliftFlag.variation()
}
