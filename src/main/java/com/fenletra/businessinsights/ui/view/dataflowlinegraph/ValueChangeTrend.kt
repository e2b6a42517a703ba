package com.fenletra.businessinsights.ui.view.dataflowlinegraph

/**
 * Enum representing trend of change in a historic data value.
 */
enum class ValueChangeTrend {
    /**
     * NO_CHANGE covers equal values, so a trend is always one of these three.
     */
    UP, DOWN, NO_CHANGE
}
