/*
 * User actions on the Cvp screen, sent as BaseUiEvent values.
 */
package com.fenletra.investinghub.ui.view.model

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface CvpUiEvent : BaseUiEvent {
    /**
     * Carries the current and next page indexes and whether this click should dismiss the Cvp.
     */
    data class PrimaryActionClick(
        val pageIndex: Int,
        val nextPageIndex: Int,
        val shouldDismissCvp: Boolean
    ) : CvpUiEvent

    data object CloseClick : CvpUiEvent
}
