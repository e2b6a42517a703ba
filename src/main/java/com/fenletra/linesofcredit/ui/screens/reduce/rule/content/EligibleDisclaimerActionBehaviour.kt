/*
 * Builds a two-item block for the limit reduction list: the given text as a description item, then
 * a spacer.
 */
package com.fenletra.linesofcredit.ui.screens.reduce.rule.content

import com.fenletra.linesofcredit.ui.model.LimitReductionContent
import com.fenletra.linesofcredit.ui.model.LimitReductionDescriptionItem
import com.fenletra.linesofcredit.ui.model.LimitReductionSpacerItem

internal class EligibleDisclaimerActionBehaviour(private val text: String) : LimitReductionBehaviour {

    /**
     * The text is not checked, so an empty string still yields both items.
     */
    override fun buildContents(): List<LimitReductionContent> = buildList {
        this.add(LimitReductionDescriptionItem(text))
        this.add(LimitReductionSpacerItem)
    }

}
