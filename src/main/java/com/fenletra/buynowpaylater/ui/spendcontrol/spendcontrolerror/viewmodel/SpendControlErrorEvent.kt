/*
 * Defines the only event the error view model fires, which asks to navigate back.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.viewmodel

import com.fenletra.core.viewmodel.Event

sealed class SpendControlErrorEvent : Event {
    object NavigateBack : SpendControlErrorEvent()
}
