/*
 * Holds a swipe action's label and the callback run when it is clicked.
 */
package com.fenletra.lumen.listitem

data class SwipeAction(
    val label: String,
    val onClick: () -> Unit
)
