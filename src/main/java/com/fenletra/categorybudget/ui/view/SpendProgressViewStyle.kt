/*
 * Selects how SpendProgressView.bind sizes and animates its progress bar.
 */
package com.fenletra.categorybudget.ui.view

sealed class SpendProgressViewStyle {
    object Simple : SpendProgressViewStyle()
    /**
     * Detailed uses a 16dp bar; animate chooses animated or immediate updates.
     */
    data class Detailed(val animate: Boolean) : SpendProgressViewStyle()
}
