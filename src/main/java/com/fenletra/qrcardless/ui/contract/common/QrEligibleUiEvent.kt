/*
 * Sealed marker type that ties QR eligibility events to the shared BaseUiEvent contract.
 */
package com.fenletra.qrcardless.ui.contract.common

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface QrEligibleUiEvent : BaseUiEvent
