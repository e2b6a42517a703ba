/*
 * Groups a statement's ending date, total owing as a string, minimum payment and due date.
 */
package com.fenletra.managecreditcard.statements.ui.model

import com.fenletra.managecreditcard.statements.ui.view.TextContent

internal data class StatementSummary(
    val endingDate: TextContent,
    val totalOwing: String,
    val minPayment: MinPayment,
    val dueDate: DueDate,
)
