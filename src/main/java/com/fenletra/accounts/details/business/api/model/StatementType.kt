/*
 * Enumerates the eight statement states that a Statement's statementType field takes.
 */
package com.fenletra.accounts.details.business.api.model

enum class StatementType {
    General,
    Due,
    OverDue,
    FullyPaid,
    NothingToPay,
    NoStatementInfo,
    Error,
    Placeholder
}
