/*
 * Declares a single check for whether the mint report is enabled.
 */
package com.fenletra.netbank.report

interface MintReportSwitch {
    fun isMintReportEnabled(): Boolean
}
