/*
 * Sealed base for view model events, with no subtypes declared.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.contract

import com.fenletra.core.viewmodel.Event

sealed class ViewModelEvent : Event
