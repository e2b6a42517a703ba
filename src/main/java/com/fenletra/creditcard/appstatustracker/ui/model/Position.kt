/*
 * Four placements used by both stages and stage categories, each of which defaults to MIDDLE.
 */
package com.fenletra.creditcard.appstatustracker.ui.model

enum class Position {
    TOP,
    TOP_SINGLE,
    MIDDLE,
    BOTTOM
}
