/*
 * Defines the events the screen sends. Each carries analyticsTag through the open constructor
 * property that subclasses override, so code reading the base type gets it.
 */
package com.fenletra.essentialsuper.ui.contract

import com.fenletra.core.viewmodel.BaseUiEvent

sealed class ESCustomerUiEvent(open val analyticsTag: String) : BaseUiEvent {
    data class EventClicked(override val analyticsTag: String, val analyticsPage: String?) : ESCustomerUiEvent(analyticsTag)
    data class BalanceInfoClick(val show: Boolean,override val analyticsTag: String) : ESCustomerUiEvent(analyticsTag)
    data class ToolsAndCalculatorsClick(val show: Boolean, override val analyticsTag: String) : ESCustomerUiEvent(analyticsTag)
    data object DismissAlertBox: ESCustomerUiEvent("")
}
