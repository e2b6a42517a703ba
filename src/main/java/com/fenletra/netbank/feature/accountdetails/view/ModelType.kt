/*
 * Maps each kind of statement summary row to its layout resource, exposed as viewType. Every
 * constant names a different layout, so the ids are distinct and one value identifies both the row
 * kind and its layout. A new row kind needs a new constant with its own layout.
 */
package com.fenletra.netbank.feature.accountdetails.view

import com.fenletra.netbank.R

enum class ModelType(val viewType: Int) {

    BASIC(R.layout.view_holder_statement_summary_basic),
    EMPTY(R.layout.view_holder_statement_summary_empty),
    HOME_LOAN(R.layout.view_holder_statement_summary_home_loan),
    HOME_LOAN_INFORMATION(R.layout.view_holder_statement_summary_home_loan_information),
    PERSONAL_LOAN(R.layout.view_holder_statement_summary_personal_loan),
    ESSENTIAL_SUPER(R.layout.view_holder_statement_summary_essential_super),
    SPINNER(R.layout.view_holder_statement_summary_spinner),
    CREDIT_CARD(R.layout.view_holder_statement_summary_credit_card),
    CREDIT_CARD_AWARDS(R.layout.view_holder_statement_summary_credit_card_awards),
    SPENDING(R.layout.view_holder_statement_summary_spending),
    SPENDING_ERROR(R.layout.view_holder_statement_summary_spending_error),
    CREDIT_CARD_OVERDUE(R.layout.view_holder_statement_summary_credit_card_overdue),
    CREDIT_CARD_OWING(R.layout.view_holder_statement_summary_credit_card_owing),
    CREDIT_CARD_NO_OWING(R.layout.view_holder_statement_summary_credit_card_all_paid),
    CREDIT_CARD_ERROR(R.layout.view_holder_statement_summary_credit_card_error),
    SPEND_TRACKER(R.layout.view_holder_statement_summary_spend_tracker)
}
