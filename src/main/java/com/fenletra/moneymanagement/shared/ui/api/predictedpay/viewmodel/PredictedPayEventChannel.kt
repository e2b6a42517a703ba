/*
 * Keeps only the most recent settings navigation request in a StateFlow, so a collector that
 * starts late still sees it. Posting an equal event again emits nothing new, and consumers call
 * clearLastEvent once they have handled it.
 */
package com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PredictedPayEventChannel @Inject constructor() : ViewModel() {
    enum class Event {
        NavigateToSettingsFromBanner,
        NavigateToSettingsFromScreen,
    }

    private val _lastEvent = MutableStateFlow<Event?>(null)
    val lastEvent: StateFlow<Event?> = _lastEvent.asStateFlow()

    fun clearLastEvent() {
        _lastEvent.value = null
    }

    fun postEvent(event: Event) {
        _lastEvent.value = event
    }
}
