/*
 * Sealed root for this screen's intentions, with no subtypes declared.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontroltooltip.viewmodel

import com.fenletra.core.viewmodel.Intention

sealed class SpendControlToolTipIntention : Intention
