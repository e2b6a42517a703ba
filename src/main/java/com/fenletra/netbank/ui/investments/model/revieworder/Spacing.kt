package com.fenletra.netbank.ui.investments.model.revieworder

/**
 * The Spacing options for the review order item spacing.
 *
 */

enum class Spacing {
    /**
     * Top margin steps for review order rows, from none up to three units.
     */
    SPACING_NONE,
    SPACING_1X,
    SPACING_2X,
    SPACING_3X,
}
