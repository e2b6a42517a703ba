/*
 * Sealed set of three BaseUiEvent kinds: SteppedUp and RefreshClick carry the nullable link and
 * title, and ButtonClick carries non-null page and interaction strings.
 */
package com.fenletra.profile.ui.contactdetails

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface MultipleTileUiEvent : BaseUiEvent {
    data class SteppedUp(val link: String?, val title: String?) : MultipleTileUiEvent
    data class RefreshClick(val link: String?, val title: String?) : MultipleTileUiEvent
    data class ButtonClick(val page: String, val interaction: String) : MultipleTileUiEvent
}
