/*
 * Lists the four valuation kinds; each constant's toString returns its *_VALUE string, which
 * PropertyInsightsMapper compares case-sensitively with the response type.
 */
package com.fenletra.netbank.business.homebuyingcompanion.mapper

const val AGENT_GUIDE_EXACT_VALUE = "AgentGuideExact"
const val MEDIAN_PRICE_VALUE = "MedianPrice"
const val ESTIMATE_VALUE = "Estimate"
const val AGENT_GUIDE_RANGE_VALUE = "AgentGuideRange"

enum class ValuationsType {
    AGENT_GUIDE_EXACT {
        override fun toString() = AGENT_GUIDE_EXACT_VALUE
    },

    MEDIAN_PRICE {
        override fun toString() = MEDIAN_PRICE_VALUE
    },

    ESTIMATE {
        override fun toString() = ESTIMATE_VALUE
    },

    AGENT_GUIDE_RANGE {
        override fun toString() = AGENT_GUIDE_RANGE_VALUE
    },
}
