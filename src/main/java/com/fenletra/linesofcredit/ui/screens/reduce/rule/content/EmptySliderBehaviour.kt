/*
 * This slider variant contributes no items at all, because buildContents returns an empty list.
 */
package com.fenletra.linesofcredit.ui.screens.reduce.rule.content

import com.fenletra.linesofcredit.ui.model.LimitReductionContent

internal class EmptySliderBehaviour : SliderBehaviour {

    override fun buildContents(): List<LimitReductionContent> = listOf()

}
