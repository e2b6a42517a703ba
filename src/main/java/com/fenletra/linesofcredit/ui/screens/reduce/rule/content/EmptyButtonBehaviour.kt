/*
 * Contributes nothing, because buildContents always returns an empty list with not even a spacer.
 */
package com.fenletra.linesofcredit.ui.screens.reduce.rule.content

import com.fenletra.linesofcredit.ui.model.LimitReductionContent

internal class EmptyButtonBehaviour : LimitReductionBehaviour {

    override fun buildContents(): List<LimitReductionContent> = listOf()

}
