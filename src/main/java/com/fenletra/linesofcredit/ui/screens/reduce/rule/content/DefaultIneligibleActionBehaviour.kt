/*
 * Wraps the given text in a description item and appends a spacer, giving a two-item block for the
 * limit reduction content list.
 */
package com.fenletra.linesofcredit.ui.screens.reduce.rule.content

import com.fenletra.linesofcredit.ui.model.LimitReductionContent
import com.fenletra.linesofcredit.ui.model.LimitReductionDescriptionItem
import com.fenletra.linesofcredit.ui.model.LimitReductionSpacerItem

internal class DefaultIneligibleActionBehaviour(private val text: String) : LimitReductionBehaviour {

    override fun buildContents(): List<LimitReductionContent> = buildList {
        // The text is passed through unchanged, and an empty string still yields both items.
        this.add(LimitReductionDescriptionItem(text))
        this.add(LimitReductionSpacerItem)
    }

}
