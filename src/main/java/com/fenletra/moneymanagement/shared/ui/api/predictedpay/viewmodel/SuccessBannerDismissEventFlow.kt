/*
 * A singleton flag telling collectors to dismiss the success banner. It stays true for every
 * collector until clearDismissBannerEvent resets it, and repeated posts emit nothing new.
 */
package com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object SuccessBannerDismissEventFlow {
    private val _dismissBannerEvent = MutableStateFlow(false)
    val dismissBannerEvent: StateFlow<Boolean> = _dismissBannerEvent.asStateFlow()

    fun clearDismissBannerEvent() {
        _dismissBannerEvent.value = false
    }

    fun postDismissBannerEvent() {
        _dismissBannerEvent.value = true
    }
}
