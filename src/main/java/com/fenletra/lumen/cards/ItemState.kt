/*
 * Holds an item's read-only visibility flags for a carousel; both default to false.
 */
package com.fenletra.lumen.cards

internal class ItemState(
    private val isVisible: Boolean = false,
    private val isFirstVisibleItemInCarousel: Boolean = false,
) {
    fun isFirstVisibleItemInCarousel() = isFirstVisibleItemInCarousel
    fun isVisible() = isVisible
}
