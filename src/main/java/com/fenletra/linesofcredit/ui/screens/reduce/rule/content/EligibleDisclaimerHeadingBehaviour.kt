/*
 * Shows the given text as an info item followed by a spacer, giving a two-item block of limit
 * reduction content.
 */
package com.fenletra.linesofcredit.ui.screens.reduce.rule.content

import com.fenletra.linesofcredit.ui.model.LimitReductionContent
import com.fenletra.linesofcredit.ui.model.LimitReductionInfoItem
import com.fenletra.linesofcredit.ui.model.LimitReductionSpacerItem

internal class EligibleDisclaimerHeadingBehaviour(private val text: String) : LimitReductionBehaviour {

    /**
     * This has the same shape as the ineligible status block: an info item, then a spacer.
     */
    override fun buildContents(): List<LimitReductionContent> = buildList {
        this.add(LimitReductionInfoItem(text))
        this.add(LimitReductionSpacerItem)
    }

}
