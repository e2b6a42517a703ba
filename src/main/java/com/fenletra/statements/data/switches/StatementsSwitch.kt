package com.fenletra.statements.data.switches

/**
 * Feature toggle for statements behaviour; callers read it each time they need the flag.
 */
interface StatementsSwitch {

    /**
     * Whether the statements DP2 functionality is enabled.
     */
    fun isStatementsDp2Enabled(): Boolean
}
