/*
 * Turns the given text into an info item followed by a spacer, giving a two-item block for the
 * limit reduction content list.
 */
package com.fenletra.linesofcredit.ui.screens.reduce.rule.content

import com.fenletra.linesofcredit.ui.model.LimitReductionContent
import com.fenletra.linesofcredit.ui.model.LimitReductionInfoItem
import com.fenletra.linesofcredit.ui.model.LimitReductionSpacerItem

internal class DefaultIneligibleStatusBehaviour(private val text: String) : LimitReductionBehaviour {

    override fun buildContents(): List<LimitReductionContent> = buildList {
        // This block uses an info item rather than a description item, which is what sets it apart
        // from the description-based blocks.
        this.add(LimitReductionInfoItem(text))
        this.add(LimitReductionSpacerItem)
    }

}
