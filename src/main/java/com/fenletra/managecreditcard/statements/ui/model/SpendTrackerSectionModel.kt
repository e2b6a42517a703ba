/*
 * Carries one spend tracker section's colour, title and amount, with a float fraction beside it.
 */
package com.fenletra.managecreditcard.statements.ui.model

import com.fenletra.managecreditcard.statements.ui.view.TextContent

internal data class SpendTrackerSectionModel(
    val colorCode: SpendTrackerColor,
    val title: TextContent,
    val amount: Double,
    val amountFraction: Float,
)
