/*
 * Contributes no content, because each buildContents call returns an empty list without a spacer.
 */
package com.fenletra.linesofcredit.ui.screens.reduce.rule.content

import com.fenletra.linesofcredit.ui.model.LimitReductionContent

internal class IneligibleDisclaimerActionBehaviour : LimitReductionBehaviour {

    override fun buildContents(): List<LimitReductionContent> = listOf()

}
