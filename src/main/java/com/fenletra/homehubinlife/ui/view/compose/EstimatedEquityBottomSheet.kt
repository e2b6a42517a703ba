/*
 * Closed set of two singleton choices, so a when over them can be exhaustive.
 */
package com.fenletra.homehubinlife.ui.view.compose

sealed class EstimatedEquityBottomSheet {
    object HowEquityIsCalculated : EstimatedEquityBottomSheet()

    object ExploreFurther : EstimatedEquityBottomSheet()
}
