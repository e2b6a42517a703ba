package com.fenletra.netbank.ui.investments.model.revieworder

/**
 * The ItemType options for the review order item.
 *
 */

enum class ItemType {
    /**
     * Visual weight options for a review order name-value row.
     */
    STANDARD,
    EMPHASIS,
}
