package com.fenletra.honeycombposables.honeycomb.pager.pager

/**
 * Indicator type of the [PagerHorizontal]
 *
 * @property DEFAULT It shows simple colors based on page selected or not
 * @property NONE (Default value) It does not show any indicators.
 * @property SIZE_INCREASING It shows colors and size increasing based on page selected or not
 */
public enum class Indicators {
    /**
     * Default style, where pages differ only by color, selected or not.
     */
    DEFAULT,
    NONE,
    /**
     * Selected page is shown by both color and size.
     */
    SIZE_INCREASING
}
