package com.fenletra.businessoverdraft.ui.model

/**
 * Overdraft kinds with their string codes; NOT_APPLICABLE is coded "NONE".
 */
enum class BusinessOverdraftType(val type: String) {
    POD("POD"),
    TOD("TOD"),
    NOT_APPLICABLE("NONE")
}
