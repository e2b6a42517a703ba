/*
 * Adds nothing to the content list, because buildContents always returns an empty list.
 */
package com.fenletra.linesofcredit.ui.screens.reduce.rule.content

import com.fenletra.linesofcredit.ui.model.LimitReductionContent

internal class IneligibleHeadingBehaviour : LimitReductionBehaviour {

    override fun buildContents(): List<LimitReductionContent> = listOf()

}
