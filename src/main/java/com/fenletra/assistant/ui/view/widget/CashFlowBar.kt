/*
 * Lists the four cash-flow categories a bar can show, each supplying Bar's color and label
 * resource ids. BarItem resolves the label id for the visible label, the test tag and the content
 * description.
 */
package com.fenletra.assistant.ui.view.widget

import com.fenletra.assistant.ui.R

enum class CashFlowBar(override val color: Int, override val label: Int) : Bar {
    SPEND(
        color = R.color.assistant_cashflow_spend_color,
        label = R.string.gen_ai_assistant_cashflow_spend_label,
    ),
    INCOME(
        color = R.color.assistant_cashflow_income_color,
        label = R.string.gen_ai_assistant_cashflow_income_label,
    ),
    INVESTING(
        color = R.color.assistant_cashflow_investment_color,
        label = R.string.gen_ai_assistant_cashflow_investment_label,
    ),
    SAVINGS(
        color = R.color.assistant_cashflow_savings_color,
        label = R.string.gen_ai_assistant_cashflow_savings_label,
    ),
}
