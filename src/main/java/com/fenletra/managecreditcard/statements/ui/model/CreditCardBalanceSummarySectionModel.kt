/*
 * One balance summary row: display title, amount, and the kind of figure it is.
 */
package com.fenletra.managecreditcard.statements.ui.model

data class CreditCardBalanceSummarySectionModel(
    val title: String,
    val amount: Double,
    val type: CreditCardBalanceSummarySectionType
)
