/*
 * A sealed set of UI events that the screen sends. Each event passes its analytics tag to the base
 * constructor, and the data classes override that tag as a property.
 */
package com.fenletra.essentialsuper.ui.contract

import com.fenletra.core.viewmodel.BaseUiEvent

sealed class NonESCustomerUiEvent(open val analyticsTag: String): BaseUiEvent {

    data class ToolsAndCalculatorsClick(
        val show: Boolean, override val analyticsTag: String
    ): NonESCustomerUiEvent(analyticsTag)

    /**
     * Carries an empty analytics tag because the event has no tag of its own.
     */
    data object DismissAlertBox: NonESCustomerUiEvent("")

    data class EventClicked(override val analyticsTag: String, val analyticsPage: String?)
        : NonESCustomerUiEvent(analyticsTag)
}
