/*
 * Produces a primary button item that carries an action type and its label, followed by a spacer,
 * as a two-item limit reduction block.
 */
package com.fenletra.linesofcredit.ui.screens.reduce.rule.content

import com.fenletra.linesofcredit.ui.model.LimitActionType
import com.fenletra.linesofcredit.ui.model.LimitReductionContent
import com.fenletra.linesofcredit.ui.model.LimitReductionPrimaryButtonItem
import com.fenletra.linesofcredit.ui.model.LimitReductionSpacerItem

internal class PrimaryButtonBehaviour(
    private val action: LimitActionType,
    private val text: String
) : LimitReductionBehaviour {

    /**
     * The action value is passed along untouched, and this class does not act on it.
     */
    override fun buildContents(): List<LimitReductionContent> = buildList {
        this.add(LimitReductionPrimaryButtonItem(action, text))
        this.add(LimitReductionSpacerItem)
    }

}
