package com.fenletra.netbank.ui.investmenttrading.util

import javax.inject.Inject

/**
 * A switch used to gate click handling; it is always on.
 */
class DebounceSwitch @Inject constructor() {

    /**
     * Constant true, so gating on it never blocks a click.
     */
    val isOn: Boolean = true
}
