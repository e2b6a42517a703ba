/*
 * Returns an empty list on every call, so no heading item and no spacer appear.
 */
package com.fenletra.linesofcredit.ui.screens.reduce.rule.content

import com.fenletra.linesofcredit.ui.model.LimitReductionContent

internal class IneligibleDisclaimerHeadingBehaviour : LimitReductionBehaviour {

    override fun buildContents(): List<LimitReductionContent> = listOf()

}
