/*
 * Three period tabs, each with a numeric id and a label string resource; parse maps an enum name
 * back to a tab.
 */
package com.fenletra.businesscashflow.ui.model

import com.fenletra.businesscashflow.ui.R

private const val WEEKLY_ID = 1
private const val MONTHLY_ID = 2
private const val QUARTERLY_ID = 3

enum class TabType(val id: Int, val resId: Int) {
    WEEKLY(id = WEEKLY_ID, resId = R.string.business_cash_flow_tab_weekly),
    MONTHLY(id = MONTHLY_ID, resId = R.string.business_cash_flow_tab_monthly),
    QUARTERLY(id = QUARTERLY_ID, resId = R.string.business_cash_flow_tab_quarterly);

    companion object {
        // Falls back to MONTHLY when the name matches no tab
        fun parse(type: String?): TabType {
            values().forEach { tabType ->
                if (tabType.name == type) {
                    return tabType
                }
            }

            return MONTHLY
        }
    }
}
