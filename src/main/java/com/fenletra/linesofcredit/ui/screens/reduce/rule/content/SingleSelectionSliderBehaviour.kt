/*
 * This slider variant has no range. It emits a single selection item built from the label, the
 * description, and the target amount with its text, then a spacer. Unlike the full slider, it
 * takes no min, max, interval or variance, and it never returns an empty list.
 */
package com.fenletra.linesofcredit.ui.screens.reduce.rule.content

import com.fenletra.linesofcredit.ui.model.AmountLimit
import com.fenletra.linesofcredit.ui.model.LimitReductionContent
import com.fenletra.linesofcredit.ui.model.LimitReductionSingleSelectionItem
import com.fenletra.linesofcredit.ui.model.LimitReductionSpacerItem

internal class SingleSelectionSliderBehaviour(
    private val sliderLabel: String,
    private val titleDescription: String,
    private val targetLimit: Float,
    private val targetLimitText: String
) : SliderBehaviour {

    override fun buildContents(): List<LimitReductionContent> = buildList {
        this.add(
            LimitReductionSingleSelectionItem(
                title = sliderLabel,
                titleDescription = titleDescription,
                targetLimit = AmountLimit(targetLimit, targetLimitText)
            )
        )
        this.add(LimitReductionSpacerItem)
    }

}
