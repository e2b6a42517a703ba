/*
 * Holds the hub tab requested by navigation as a StateFlow: setTab publishes a name, clear resets
 * it to null, and collectors see only the latest value.
 */
package com.fenletra.yello.ui.nav

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class YelloNavDelegate @Inject constructor() {
    private val _tabEvent = MutableStateFlow<String?>(null)
    val tabEvent: StateFlow<String?> = _tabEvent

    fun setTab(tab: String) {
        _tabEvent.update { tab }
    }

    fun clear() {
        _tabEvent.update { null }
    }
}
