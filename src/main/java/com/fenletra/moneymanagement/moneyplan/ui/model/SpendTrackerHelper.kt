package com.fenletra.moneymanagement.moneyplan.ui.model

internal object SpendTrackerHelper {

    /**
     * Calculates vertical position of the average line within the SpendTracker
     */
    fun calculateVerticalAverageLinePositionInView(fullHeightOfView: Int, averageSpend: Double, maxValueSpend: Double, lineHeightOfView: Int): Float {
        // The view's y axis grows downward, so the bar fraction is measured up from the bottom and
        // the line height is subtracted. Example: height 200, average 50, max 100, line 4 gives
        // 200 - 100 - 4 = 96. A max of 0 makes the ratio NaN or infinite.
        return fullHeightOfView - (fullHeightOfView * (averageSpend / maxValueSpend).toFloat()) - lineHeightOfView
    }
}
