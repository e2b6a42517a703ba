/*
 * Sealed root for key card events, typed as the core Event contract.
 */
package com.fenletra.netbank.ui.cards.carousel.contract

import com.fenletra.core.viewmodel.Event

sealed class KeyCardEvent : Event
