/*
 * Defines the user intention of leaving the no-physical-card screen.
 */
package com.fenletra.netbank.ui.cards.activatecard.nophysicalcard.event

import com.fenletra.core.viewmodel.Intention

sealed class NoPhysicalCardIntention : Intention {
    object GoBack : NoPhysicalCardIntention()
}
