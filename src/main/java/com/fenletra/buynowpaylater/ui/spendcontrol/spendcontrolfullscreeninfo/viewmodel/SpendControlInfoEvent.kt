/*
 * One-off events the info view model emits; back navigation is the only one.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.viewmodel

import com.fenletra.core.viewmodel.Event

sealed class SpendControlInfoEvent : Event {
    object NavigateBack : SpendControlInfoEvent()
}
