/*
 * Describes a slider choice among limit-reduction contents, with a target limit, minimum and
 * maximum bounds, a step count, a variance and slider content description text.
 */
package com.fenletra.linesofcredit.ui.model

data class LimitReductionSliderItem(
    val title: String,
    val titleDescription: String,
    val sliderContentDescription: String,
    val targetLimit: AmountLimit,
    val sliderMaxLimit: AmountLimit,
    val sliderMinLimit: AmountLimit,
    val sliderSteps: Int,
    val limitVariance: Int
) : LimitReductionContent
