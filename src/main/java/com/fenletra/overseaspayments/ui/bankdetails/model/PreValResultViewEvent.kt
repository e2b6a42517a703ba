/*
 * Event asking the result screen to load either success or error content.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

import com.fenletra.core.viewmodel.BaseUiEvent

internal sealed interface PreValResultViewEvent : BaseUiEvent {
    data class LoadContent(val isSuccess: Boolean) : PreValResultViewEvent
}
