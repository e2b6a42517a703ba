/*
 * Intentions the card number step can receive, from loading through activation to back navigation.
 */
package com.fenletra.netbank.ui.cards.activatecard.setnumber.event

import com.fenletra.core.viewmodel.Intention

sealed class SetNumberIntention : Intention {
    object Load : SetNumberIntention()
    object Loaded : SetNumberIntention()
    /**
     * Carries the entry in a field named cvcNumber.
     */
    data class SetCardNumber(val cvcNumber: String) : SetNumberIntention()
    data class ActivateCard(val cvcNumber: String) : SetNumberIntention()
    object BackPressed : SetNumberIntention()
}
