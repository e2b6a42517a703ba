/*
 * Sealed root for this screen's events; no subtypes are declared.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontroltooltip.viewmodel

import com.fenletra.core.viewmodel.Event

sealed class SpendControlToolTipEvent : Event
