/*
 * Reports the statements DP2 gate from the Features flag alone, with no Switchblade check.
 */
package com.fenletra.featureflagging.switches

import com.fenletra.featureflagging.Features
import com.fenletra.statements.data.switches.StatementsSwitch
import javax.inject.Inject

class StatementsSwitchImpl @Inject constructor() : StatementsSwitch {

    override fun isStatementsDp2Enabled(): Boolean = Features.StatementsDP2.enabled
}
