/*
 * Produces a description item holding the given text, then a spacer, so its output has the same
 * shape as the other description-based blocks.
 */
package com.fenletra.linesofcredit.ui.screens.reduce.rule.content

import com.fenletra.linesofcredit.ui.model.LimitReductionContent
import com.fenletra.linesofcredit.ui.model.LimitReductionDescriptionItem
import com.fenletra.linesofcredit.ui.model.LimitReductionSpacerItem

internal class DescriptionStatusBehaviour(private val text: String) : LimitReductionBehaviour {

    /**
     * The text is fixed at construction, so every call builds items from the same text.
     */
    override fun buildContents(): List<LimitReductionContent> = buildList {
        this.add(LimitReductionDescriptionItem(text))
        this.add(LimitReductionSpacerItem)
    }

}
