/*
 * Returns an empty list every time, so it adds no status item and no spacer.
 */
package com.fenletra.linesofcredit.ui.screens.reduce.rule.content

import com.fenletra.linesofcredit.ui.model.LimitReductionContent

internal class EmptyIneligibleStatusBehaviour : LimitReductionBehaviour {

    override fun buildContents(): List<LimitReductionContent> = listOf()

}
