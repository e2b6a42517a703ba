/*
 * Defines a separate contract for slider blocks, with the same buildContents signature as
 * LimitReductionBehaviour.
 */
package com.fenletra.linesofcredit.ui.screens.reduce.rule.content

import com.fenletra.linesofcredit.ui.model.LimitReductionContent

internal interface SliderBehaviour {

    fun buildContents(): List<LimitReductionContent>

}
