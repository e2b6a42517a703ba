/*
 * Direction of the monthly cash-flow change that CashFlowInsight reports.
 */
package com.fenletra.businessinsights.business.domain

enum class CashFlowTrendType {
    UP,
    DOWN,
    NO_CHANGE
}
