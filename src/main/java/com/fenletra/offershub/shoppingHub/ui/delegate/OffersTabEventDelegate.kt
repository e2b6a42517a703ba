/*
 * Relays offers-tab events through a shared flow with no replay. Events sent while nothing
 * collects are lost, and send waits until every subscriber receives the event.
 */
package com.fenletra.offershub.shoppinghub.ui.delegate

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class OffersTabEventDelegate @Inject constructor() {
    private val _event = MutableSharedFlow<OffersTabEvent>()
    internal val event: SharedFlow<OffersTabEvent> = _event

    suspend fun send(event: OffersTabEvent) = _event.emit(event)
}
