/*
 * Supplies the confirm button block of the limit reduction content: a two-item list with the
 * button first and a spacer second.
 */
package com.fenletra.linesofcredit.ui.screens.reduce.rule.content

import com.fenletra.linesofcredit.ui.model.LimitReductionConfirmButtonItem
import com.fenletra.linesofcredit.ui.model.LimitReductionContent
import com.fenletra.linesofcredit.ui.model.LimitReductionSpacerItem

internal class ConfirmButtonBehaviour : LimitReductionBehaviour {

    /**
     * A fresh two-item list is built on every call.
     */
    override fun buildContents(): List<LimitReductionContent> = buildList {
        this.add(LimitReductionConfirmButtonItem)
        this.add(LimitReductionSpacerItem)
    }

}
