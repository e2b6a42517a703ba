/*
 * Pairs a text and an amount string in one heading item, followed by a spacer, to form a two-item
 * limit reduction block.
 */
package com.fenletra.linesofcredit.ui.screens.reduce.rule.content

import com.fenletra.linesofcredit.ui.model.LimitReductionContent
import com.fenletra.linesofcredit.ui.model.LimitReductionHeadingItem
import com.fenletra.linesofcredit.ui.model.LimitReductionSpacerItem

/**
 * Both values arrive as display strings, and nothing here formats or parses the amount.
 */
internal class EligibleHeadingBehaviour(
    private val text: String,
    private val amount: String
) : LimitReductionBehaviour {

    override fun buildContents(): List<LimitReductionContent> = buildList {
        this.add(LimitReductionHeadingItem(text, amount))
        this.add(LimitReductionSpacerItem)
    }

}
