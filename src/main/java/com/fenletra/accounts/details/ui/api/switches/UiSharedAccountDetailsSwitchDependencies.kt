package com.fenletra.accounts.details.ui.api.switches

/**
 * Contains the methods that allow accessing switch values from the UI app.
 */
interface UiSharedAccountDetailsSwitchDependencies {
    /**
     * @return whether the card visuals kill switch is set.
     */
    fun isCardVisualsKillSwitchEnabled(): Boolean
}
