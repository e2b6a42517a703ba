/*
 * Always builds an empty content list, so this block adds nothing to the content.
 */
package com.fenletra.linesofcredit.ui.screens.reduce.rule.content

import com.fenletra.linesofcredit.ui.model.LimitReductionContent

internal class IneligibleDescriptionActionBehaviour() : LimitReductionBehaviour {

    override fun buildContents(): List<LimitReductionContent> = listOf()

}
