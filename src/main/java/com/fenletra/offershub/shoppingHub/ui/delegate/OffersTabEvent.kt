/*
 * Events for the offers tab; the only case is a generic error.
 */
package com.fenletra.offershub.shoppinghub.ui.delegate

sealed interface OffersTabEvent {
    data object GenericErr : OffersTabEvent
}
