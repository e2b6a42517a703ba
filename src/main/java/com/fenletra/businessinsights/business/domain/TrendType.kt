/*
 * Gives three trend values: UP, DOWN, or NONE.
 */
package com.fenletra.businessinsights.business.domain

enum class TrendType {
    UP,
    DOWN,
    NONE
}
