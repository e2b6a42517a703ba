package com.fenletra.netbank.ui.commsec.switches

/**
 * Feature switches of the CommSec account screens; implemented by featureflagging.Switches.
 */
interface CommSecAccountDetailsSwitch {
    val isInvestmentStatementsEnabled: Boolean

    val isCommSecInternationalMarketsSearchEnabled: Boolean
}
