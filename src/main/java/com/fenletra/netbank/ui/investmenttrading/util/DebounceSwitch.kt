package com.fenletra.netbank.ui.investmenttrading.util

/**
 * A switch used to gate click handling; it is always on.
 */
class DebounceSwitch {

    /**
     * Constant true, so gating on it never blocks a click.
     */
    val isOn: Boolean = true
}
