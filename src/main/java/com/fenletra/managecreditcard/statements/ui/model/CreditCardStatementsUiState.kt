/*
 * Immutable screen state for credit card statements, exposed as a ViewState; every field has a
 * default, so a no-argument instance is a blank, not-loading state.
 */
package com.fenletra.managecreditcard.statements.ui.model

import com.fenletra.core.viewmodel.ViewState

internal data class CreditCardStatementsUiState(
    val isLoading: Boolean = false,
    val emptyState: EmptyState? = null,
    val statementSummary: StatementSummary? = null,
    val isPayable: Boolean = false,
    val spendTrack: String? = null,
    val hasStatements: Boolean = false,
    val awardInfo: AwardInfo? = null,
    val payCreditCardAction: PayCreditCardAction? = null,
    val pageToShow: PendingNavigation? = null
) : ViewState
