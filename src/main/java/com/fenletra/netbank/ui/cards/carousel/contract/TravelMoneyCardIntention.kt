/*
 * Sealed root for travel money card intentions, typed as the Intention contract.
 */
package com.fenletra.netbank.ui.cards.carousel.contract

import com.fenletra.core.viewmodel.Intention

sealed class TravelMoneyCardIntention : Intention
