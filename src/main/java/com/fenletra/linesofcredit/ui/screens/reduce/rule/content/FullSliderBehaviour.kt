/*
 * Builds the slider block: one slider item that carries the label, descriptions, and the target,
 * maximum and minimum amounts with their display texts, plus a step count and the variance,
 * followed by a spacer. When the interval is zero or negative, the whole block collapses to an
 * empty list.
 */
package com.fenletra.linesofcredit.ui.screens.reduce.rule.content

import com.fenletra.linesofcredit.ui.model.AmountLimit
import com.fenletra.linesofcredit.ui.model.LimitReductionContent
import com.fenletra.linesofcredit.ui.model.LimitReductionSliderItem
import com.fenletra.linesofcredit.ui.model.LimitReductionSpacerItem

internal class FullSliderBehaviour(
    private val sliderLabel: String,
    private val titleDescription: String,
    private val sliderContentDescription: String,
    private val targetLimit: Float,
    private val targetLimitText: String,
    private val maxLimit: Float,
    private val maxLimitText: String,
    private val minLimit: Float,
    private val minLimitText: String,
    private val interval: Int,
    private val variance: Int
) : SliderBehaviour {

    /**
     * The interval guard keeps the step division below from dividing by zero, and a non-positive
     * interval means no slider at all.
     */
    override fun buildContents(): List<LimitReductionContent> = if (interval > 0) {
        buildList {
            // For example, min 100, max 500 and interval 100 give 400 / 100 = 4, minus 1, which is
            // 3 steps. With a max of 550, 4.5 truncates to 4, which also gives 3 steps.
            this.add(
                LimitReductionSliderItem(
                    title = sliderLabel,
                    titleDescription = titleDescription,
                    sliderContentDescription = sliderContentDescription,
                    targetLimit = AmountLimit(targetLimit, targetLimitText),
                    sliderMaxLimit = AmountLimit(maxLimit, maxLimitText),
                    sliderMinLimit = AmountLimit(minLimit, minLimitText),
                    // Number of intermediate steps between the min and max limits
                    sliderSteps = ((maxLimit - minLimit) / interval).toInt() - 1,
                    limitVariance = variance
                )
            )
            this.add(LimitReductionSpacerItem)
        }
    } else {
        listOf()
    }

}
