/*
 * Holds the details of a submitted terminal closure and formats them as analytics strings.
 * toPageDetailValue joins the closure type, the terminal count and the nomination status.
 * getReasonAnalyticsValue lowercases the free-text reason before passing it to
 * getReplaceSpaceWithHiphen.
 */
package com.fenletra.merchants.legacymerchants.ui.analytics.terminalclosure

import com.fenletra.merchants.legacymerchants.business.domain.ClosureType
import com.fenletra.merchants.shared.ui.api.view.getReplaceSpaceWithHiphen

data class ClosureSubmissionInfo(
    val closureType: ClosureType,
    val terminalsCount: Int,
    val nominationStatus: NominationStatus,
    val terminalClosureReason: String
) {

    /**
     * For example, TERMINAL_ONLY with 3 terminals and NOMINATED gives
     * "terminal-closure:3-terminals:nomination".
     */
    fun toPageDetailValue() =
        closureType.getAnalyticsClosureType() + ":" + terminalsCount + "-terminals:" + nominationStatus.value

    enum class NominationStatus(val value: String) {
        NOMINATED("nomination"),
        NOT_NOMINATED("non-nomination"),
    }

    enum class AnalyticsClosureType(val value: String) {
        TERMINAL("terminal-closure"),
        FACILITY("facility-closure")
    }
}

/**
 * Because this when is used as an expression, it must cover every ClosureType, so a new type will
 * not compile until it gets a mapping here.
 */
fun ClosureType.getAnalyticsClosureType() =
    when (this) {
        ClosureType.TERMINAL_ONLY -> ClosureSubmissionInfo.AnalyticsClosureType.TERMINAL.value
        ClosureType.FACILITY -> ClosureSubmissionInfo.AnalyticsClosureType.FACILITY.value
    }

fun ClosureSubmissionInfo.getReasonAnalyticsValue() =
    terminalClosureReason.lowercase().getReplaceSpaceWithHiphen()
