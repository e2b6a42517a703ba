/*
 * Defines the contract for building one block of limit reduction content items on demand.
 */
package com.fenletra.linesofcredit.ui.screens.reduce.rule.content

import com.fenletra.linesofcredit.ui.model.LimitReductionContent

internal interface LimitReductionBehaviour {

    fun buildContents(): List<LimitReductionContent>

}
