/*
 * Sealed root for key card intentions, typed as the core Intention contract.
 */
package com.fenletra.netbank.ui.cards.carousel.contract

import com.fenletra.core.viewmodel.Intention

sealed class KeyCardIntention : Intention
