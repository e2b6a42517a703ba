/*
 * Selects an empty-state picture: a raw Lottie animation or a drawable.
 */
package com.fenletra.lumen.state

sealed interface EmptyStateImage {
    data class Lottie(val id: Int) : EmptyStateImage
    data class Drawable(val resourceId: Int) : EmptyStateImage
}
