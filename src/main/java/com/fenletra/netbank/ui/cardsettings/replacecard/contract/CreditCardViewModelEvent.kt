/*
 * Base type for the credit card view model's one-off events, with none declared here.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.contract

import com.fenletra.core.viewmodel.Event

sealed class CreditCardViewModelEvent : Event
