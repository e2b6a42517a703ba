package com.fenletra.savings.smartsavings.ui.view.dashboard.models

/**
 * Class to represent various dashboard animations
 */
sealed class Animation(
    val markerStart: Int,
    val markerEnd: Int
) {

    /**
     * Object to represent an empty jar
     */
    object EmptyJar : Animation(1, 1)

    /**
     * Data class to represent coin jar with start and end markers.
     */
    data class CoinJar(val start: Int, val end: Int) : Animation(start, end)

    /**
     * Object to represent a jiggling jar
     */
    object JiggleJar : Animation(0, 1)
}
