/*
 * Has the same shape as the primary button block but uses a secondary button item: the action and
 * label, then a spacer.
 */
package com.fenletra.linesofcredit.ui.screens.reduce.rule.content

import com.fenletra.linesofcredit.ui.model.LimitActionType
import com.fenletra.linesofcredit.ui.model.LimitReductionContent
import com.fenletra.linesofcredit.ui.model.LimitReductionSecondaryButtonItem
import com.fenletra.linesofcredit.ui.model.LimitReductionSpacerItem

internal class SecondButtonBehaviour(
    private val action: LimitActionType,
    private val text: String
) : LimitReductionBehaviour {

    /**
     * The button item comes first and the spacer second, and the list is rebuilt on each call.
     */
    override fun buildContents(): List<LimitReductionContent> = buildList {
        this.add(LimitReductionSecondaryButtonItem(action, text))
        this.add(LimitReductionSpacerItem)
    }

}
